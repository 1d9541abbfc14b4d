// Stand-in for the Bmob Android SDK (cn.bmob.v3.BmobQuery): queries the in-memory tables of
// BmobStore. The row class comes from the FindListener's type argument.
package cn.bmob.v3;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BmobQuery<T> {

    private final Map<String, Object> mWhere = new LinkedHashMap<>();
    private String mOrder;
    /** Bmob returns 10 rows unless told otherwise. */
    private int mLimit = 10;
    private int mSkip;

    /** Keeps only rows whose field key equals value (a later call for the same key replaces it). */
    public BmobQuery<T> addWhereEqualTo(String key, Object value) {
        mWhere.put(key, value);
        return this;
    }

    /** Field names separated by commas, each with "-" in front for descending, e.g. "-createdAt". */
    public BmobQuery<T> order(String order) {
        mOrder = order;
        return this;
    }

    /**
     * No upper bound is applied in this stub, while Bmob caps a query at 500 rows.
     */
    public BmobQuery<T> setLimit(int limit) {
        mLimit = limit;
        return this;
    }

    public BmobQuery<T> setSkip(int skip) {
        mSkip = skip;
        return this;
    }

    /**
     * Answers on the main thread with the matching rows (an empty list when none match) or with a
     * BmobException.
     */
    public void findObjects(final FindListener<T> listener) {
        List<T> rows = null;
        BmobException error = null;
        try {
            rows = BmobStore.find(rowClass(listener), mWhere, mOrder, mSkip, mLimit);
        } catch (BmobException e) {
            error = e;
        }
        final List<T> result = rows;
        final BmobException failure = error;
        BmobStore.post(new Runnable() {
            @Override
            public void run() {
                listener.done(result, failure);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private Class<T> rowClass(FindListener<T> listener) throws BmobException {
        Type type = listener.getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof Class && BmobObject.class.isAssignableFrom((Class<?>) arg)) {
                return (Class<T>) arg;
            }
        }
        throw new BmobException("cannot tell the table: the FindListener must name a BmobObject class");
    }
}
