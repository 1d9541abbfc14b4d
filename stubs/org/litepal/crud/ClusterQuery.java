// Stand-in for LitePal (org.litepal.crud.ClusterQuery): a query begun by DataSupport.where.
package org.litepal.crud;

import java.util.Arrays;
import java.util.List;

public class ClusterQuery {

    private final String[] mConditions;

    ClusterQuery(String[] conditions) {
        mConditions = conditions;
    }

    /** Rows of modelClass's table matching the where-clause, its "?" values bound as parameters. */
    public <T> List<T> find(Class<T> modelClass) {
        String where = null;
        String[] args = null;
        if (mConditions.length > 0) {
            where = mConditions[0];
            if (mConditions.length > 1) {
                args = Arrays.copyOfRange(mConditions, 1, mConditions.length);
            }
        }
        return LitePalStore.query(modelClass, where, args);
    }
}
