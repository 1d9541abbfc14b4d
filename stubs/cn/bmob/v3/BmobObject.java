// Stand-in for the Bmob Android SDK (cn.bmob.v3.BmobObject): base of the app's table models. save and
// delete work on the in-memory tables of BmobStore and answer on the main thread.
package cn.bmob.v3;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

import java.io.Serializable;

public class BmobObject implements Serializable {

    private String objectId;
    /** Set by the store when the row is saved, "yyyy-MM-dd HH:mm:ss". */
    private String createdAt;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Stores a copy of this object as a new row; the listener gets the new objectId, which is also
     * set on this object (with createdAt) just before the listener runs.
     */
    public void save(final SaveListener<String> listener) {
        final String created = BmobStore.now();
        String id = null;
        BmobException error = null;
        try {
            id = BmobStore.insert(this, created);
        } catch (BmobException e) {
            error = e;
        }
        final String newId = id;
        final BmobException failure = error;
        BmobStore.post(new Runnable() {
            @Override
            public void run() {
                if (failure == null) {
                    objectId = newId;
                    createdAt = created;
                }
                listener.done(newId, failure);
            }
        });
    }

    /**
     * Removes the row with this object's objectId from its table; fails when the objectId is
     * missing or no row has it.
     */
    public void delete(final UpdateListener listener) {
        BmobException error = null;
        try {
            BmobStore.delete(getClass(), objectId);
        } catch (BmobException e) {
            error = e;
        }
        final BmobException failure = error;
        BmobStore.post(new Runnable() {
            @Override
            public void run() {
                listener.done(failure);
            }
        });
    }
}
