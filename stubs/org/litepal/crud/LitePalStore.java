// Stand-in for LitePal (org.litepal): not a class of the real library, but the SQLite side of
// DataSupport and ClusterQuery. The database file is "litepal.db" of the Application given to
// LitePal.initialize. Each model class has a table named after the class, created on first use with
// an auto id column plus one column per declared non-static, non-transient field of type String,
// int, long, double or boolean (boxed or not; booleans are stored as 0/1).
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class LitePalStore {

    private static final String DATABASE = "litepal.db";

    private static SQLiteOpenHelper sHelper;
    /** Tables already created through the current helper. */
    private static final Set<String> sCreated = new HashSet<>();

    private LitePalStore() {
    }

    /** Called by LitePal.initialize: (re)opens litepal.db of this Application. */
    public static synchronized void open(Context context) {
        if (sHelper != null) {
            sHelper.close();
        }
        Context app = context.getApplicationContext();
        sHelper = new SQLiteOpenHelper(app != null ? app : context, DATABASE, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Tables are created on first use of each model class.
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        sCreated.clear();
    }

    /** Inserts obj, or updates its row when it has one; false when SQLite refuses the insert. */
    static synchronized boolean save(DataSupport obj) {
        SQLiteDatabase db = database(obj.getClass());
        String table = quote(obj.getClass().getSimpleName());
        ContentValues values = values(obj);
        if (obj.baseObjId > 0
                && db.update(table, values, "id = ?", new String[]{String.valueOf(obj.baseObjId)}) > 0) {
            return true;
        }
        long id = db.insert(table, null, values);
        if (id == -1) {
            return false;
        }
        obj.baseObjId = id;
        return true;
    }

    /** Deletes obj's row; returns the number of rows deleted (0 when obj was never saved). */
    static synchronized int delete(DataSupport obj) {
        if (obj.baseObjId <= 0) {
            return 0;
        }
        SQLiteDatabase db = database(obj.getClass());
        int count = db.delete(quote(obj.getClass().getSimpleName()), "id = ?",
                new String[]{String.valueOf(obj.baseObjId)});
        obj.baseObjId = 0;
        return count;
    }

    /** Rows of modelClass's table matching where (null for all), as new objects, in id order. */
    static synchronized <T> List<T> query(Class<T> modelClass, String where, String[] args) {
        SQLiteDatabase db = database(modelClass);
        List<Field> fields = columns(modelClass);
        List<T> result = new ArrayList<>();
        Cursor cursor = db.query(quote(modelClass.getSimpleName()), null, where, args, null, null, "id");
        try {
            while (cursor.moveToNext()) {
                T obj = newInstance(modelClass);
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0) {
                        read(obj, field, cursor, index);
                    }
                }
                ((DataSupport) obj).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                result.add(obj);
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /** The open database, with modelClass's table created if this is its first use. */
    private static SQLiteDatabase database(Class<?> modelClass) {
        if (sHelper == null) {
            throw new IllegalStateException("LitePal is not initialized: call LitePal.initialize(context) first");
        }
        SQLiteDatabase db = sHelper.getWritableDatabase();
        String table = modelClass.getSimpleName();
        // Unlike LitePal, which alters tables when the litepal.xml version rises, an existing
        // table is never changed here: a field added later gets no column, so saving that model
        // fails.
        if (!sCreated.contains(table)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(table))
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(modelClass)) {
                sql.append(", ").append(quote(field.getName())).append(' ').append(sqlType(field.getType()));
            }
            db.execSQL(sql.append(')').toString());
            sCreated.add(table);
        }
        return db;
    }

    /** The stored fields of modelClass, superclass fields first, up to DataSupport. */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            List<Field> own = new ArrayList<>();
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || sqlType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                own.add(field);
            }
            fields.addAll(0, own);
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == double.class || type == Double.class) {
            return "REAL";
        }
        return null;
    }

    private static ContentValues values(DataSupport obj) {
        ContentValues values = new ContentValues();
        for (Field field : columns(obj.getClass())) {
            String name = field.getName();
            Object value;
            try {
                value = field.get(obj);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (value == null) {
                values.putNull(name);
            } else if (value instanceof String) {
                values.put(name, (String) value);
            } else if (value instanceof Integer) {
                values.put(name, (Integer) value);
            } else if (value instanceof Long) {
                values.put(name, (Long) value);
            } else if (value instanceof Double) {
                values.put(name, (Double) value);
            } else if (value instanceof Boolean) {
                values.put(name, (Boolean) value ? 1 : 0);
            }
        }
        return values;
    }

    private static void read(Object obj, Field field, Cursor cursor, int index) {
        Class<?> type = field.getType();
        try {
            if (cursor.isNull(index)) {
                if (!type.isPrimitive()) {
                    field.set(obj, null);
                }
            } else if (type == String.class) {
                field.set(obj, cursor.getString(index));
            } else if (type == int.class || type == Integer.class) {
                field.set(obj, cursor.getInt(index));
            } else if (type == long.class || type == Long.class) {
                field.set(obj, cursor.getLong(index));
            } else if (type == double.class || type == Double.class) {
                field.set(obj, cursor.getDouble(index));
            } else if (type == boolean.class || type == Boolean.class) {
                field.set(obj, cursor.getInt(index) != 0);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> T newInstance(Class<T> modelClass) {
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(modelClass.getName() + " needs a no-argument constructor", e);
        }
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }
}
