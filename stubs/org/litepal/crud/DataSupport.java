// Stand-in for LitePal (org.litepal.crud.DataSupport): base of the app's local models, kept in
// SQLite through LitePalStore (one table per model class, an auto id per row).
package org.litepal.crud;

import java.util.Arrays;
import java.util.List;

public abstract class DataSupport {

    /** The row id, 0 until saved. */
    long baseObjId;

    /** Inserts this object as a new row, or updates its row once saved; false if it failed. */
    public boolean save() {
        return LitePalStore.save(this);
    }

    /** Deletes this object's row; returns the number of rows deleted. */
    public int delete() {
        return LitePalStore.delete(this);
    }

    /** Every row of modelClass's table, in the order they were saved. */
    public static <T> List<T> findAll(Class<T> modelClass) {
        return LitePalStore.query(modelClass, null, null);
    }

    /**
     * Starts a query: conditions[0] is an SQL where-clause with "?" placeholders, the rest are
     * their values, e.g. where("title=?", title).find(SaveCpBean.class).
     */
    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions == null ? new String[0] : Arrays.copyOf(conditions, conditions.length));
    }
}
