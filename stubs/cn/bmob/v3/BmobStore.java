// Stand-in for the Bmob Android SDK (cn.bmob.v3): not a class of the real SDK, but the in-memory
// "cloud" behind Bmob, BmobObject, BmobQuery and BmobFile. Tables live for one Application
// (Bmob.initialize empties them); a table is named after the topmost model class below BmobObject,
// so Post, ChPost and CpPost (which extend JobPost) share JobPost's table. Rows are kept as Gson
// trees, so a save stores a copy and every find returns new objects. A table that has a data file
// stubs/data/bmob/<Table>.json (a JSON array of rows) starts with those rows. Answers go to the
// main thread.
package cn.bmob.v3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.bmob.v3.exception.BmobException;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public final class BmobStore {

    private static final Object LOCK = new Object();
    private static final Gson GSON = new Gson();
    private static final String ID_CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final Random RANDOM = new Random();

    private static Context sContext;
    private static final Map<String, List<Row>> sTables = new HashMap<>();
    /** Insertion counter: orders rows saved within the same second. */
    private static long sSeq;

    private static final class Row {
        final long seq;
        final JsonObject data;

        Row(long seq, JsonObject data) {
            this.seq = seq;
            this.data = data;
        }
    }

    private BmobStore() {
    }

    /** Called by Bmob.initialize: binds the store to this Application and empties every table. */
    static void reset(Context context) {
        synchronized (LOCK) {
            Context app = context.getApplicationContext();
            sContext = app != null ? app : context;
            sTables.clear();
            sSeq = 0;
        }
    }

    /** The Application given to Bmob.initialize. */
    public static Context context() throws BmobException {
        synchronized (LOCK) {
            if (sContext == null) {
                throw new BmobException("Bmob is not initialized: call Bmob.initialize(context, appKey) first");
            }
            return sContext;
        }
    }

    /** Runs r later on the main thread, never inside the caller's call. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** A new random id of 10 letters and digits, as Bmob's objectIds look. */
    public static String newId() {
        StringBuilder sb = new StringBuilder();
        synchronized (RANDOM) {
            for (int i = 0; i < 10; i++) {
                sb.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
            }
        }
        return sb.toString();
    }

    /** The current time as Bmob writes createdAt: "yyyy-MM-dd HH:mm:ss". */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** Stores a copy of obj as a new row of its table and returns the new objectId. */
    static String insert(Object obj, String createdAt) throws BmobException {
        synchronized (LOCK) {
            context();
            List<Row> table = table(obj.getClass());
            String id = newId();
            JsonObject data = GSON.toJsonTree(obj).getAsJsonObject();
            data.addProperty("objectId", id);
            data.addProperty("createdAt", createdAt);
            table.add(new Row(++sSeq, data));
            return id;
        }
    }

    /** Removes the row with this objectId from modelClass's table. */
    static void delete(Class<?> modelClass, String objectId) throws BmobException {
        synchronized (LOCK) {
            context();
            if (objectId == null || objectId.length() == 0) {
                throw new BmobException("objectId is required to delete a " + modelClass.getSimpleName());
            }
            List<Row> table = table(modelClass);
            for (int i = 0; i < table.size(); i++) {
                JsonElement id = table.get(i).data.get("objectId");
                if (id != null && !id.isJsonNull() && objectId.equals(id.getAsString())) {
                    table.remove(i);
                    return;
                }
            }
            throw new BmobException("object not found for the objectId: " + objectId);
        }
    }

    /**
     * Rows of modelClass's table whose fields equal every value in where, sorted by order (field
     * names separated by commas, "-" in front for descending), then skip and limit applied; each
     * row comes back as a new modelClass object.
     */
    static <T> List<T> find(Class<T> modelClass, Map<String, Object> where, String order, int skip, int limit)
            throws BmobException {
        List<Row> rows = new ArrayList<>();
        synchronized (LOCK) {
            context();
            for (Row row : table(modelClass)) {
                if (matches(row.data, where)) {
                    rows.add(row);
                }
            }
        }
        Collections.sort(rows, comparator(order));
        List<T> result = new ArrayList<>();
        for (int i = Math.max(skip, 0); i < rows.size() && result.size() < limit; i++) {
            result.add(GSON.fromJson(rows.get(i).data, modelClass));
        }
        return result;
    }

    private static boolean matches(JsonObject data, Map<String, Object> where) {
        for (Map.Entry<String, Object> e : where.entrySet()) {
            JsonElement have = data.get(e.getKey());
            if (have == null) {
                have = JsonNull.INSTANCE;
            }
            JsonElement want = e.getValue() == null ? JsonNull.INSTANCE : GSON.toJsonTree(e.getValue());
            if (!have.equals(want)) {
                return false;
            }
        }
        return true;
    }

    private static Comparator<Row> comparator(String order) {
        final List<String> keys = new ArrayList<>();
        if (order != null) {
            for (String key : order.split(",")) {
                if (key.trim().length() > 0) {
                    keys.add(key.trim());
                }
            }
        }
        // Ties (e.g. createdAt within one second) follow insertion, in the first key's direction.
        final boolean newestFirst = !keys.isEmpty() && keys.get(0).startsWith("-");
        return new Comparator<Row>() {
            @Override
            public int compare(Row a, Row b) {
                for (String key : keys) {
                    boolean desc = key.startsWith("-");
                    String field = desc ? key.substring(1) : key;
                    int c = compareValues(a.data.get(field), b.data.get(field));
                    if (c != 0) {
                        return desc ? -c : c;
                    }
                }
                int c = Long.compare(a.seq, b.seq);
                return newestFirst ? -c : c;
            }
        };
    }

    private static int compareValues(JsonElement a, JsonElement b) {
        boolean aNull = a == null || a.isJsonNull();
        boolean bNull = b == null || b.isJsonNull();
        if (aNull || bNull) {
            return aNull == bNull ? 0 : (aNull ? -1 : 1);
        }
        if (a.isJsonPrimitive() && b.isJsonPrimitive()) {
            JsonPrimitive pa = a.getAsJsonPrimitive();
            JsonPrimitive pb = b.getAsJsonPrimitive();
            if (pa.isNumber() && pb.isNumber()) {
                return Double.compare(pa.getAsDouble(), pb.getAsDouble());
            }
            if (pa.isBoolean() && pb.isBoolean()) {
                return Boolean.compare(pa.getAsBoolean(), pb.getAsBoolean());
            }
            return pa.getAsString().compareTo(pb.getAsString());
        }
        return a.toString().compareTo(b.toString());
    }

    /** The rows of modelClass's table; a new table starts with its data file's rows, if any. */
    private static List<Row> table(Class<?> modelClass) throws BmobException {
        String name = tableName(modelClass);
        List<Row> table = sTables.get(name);
        if (table == null) {
            table = new ArrayList<>();
            File seed = new File(dataDir(), name + ".json");
            if (seed.isFile()) {
                for (JsonElement e : readArray(seed)) {
                    JsonObject data = e.getAsJsonObject().deepCopy();
                    if (!data.has("objectId")) {
                        data.addProperty("objectId", newId());
                    }
                    if (!data.has("createdAt")) {
                        data.addProperty("createdAt", now());
                    }
                    table.add(new Row(++sSeq, data));
                }
            }
            sTables.put(name, table);
        }
        return table;
    }

    /** The topmost class between BmobObject and modelClass, e.g. JobPost for Post. */
    private static String tableName(Class<?> modelClass) {
        Class<?> c = modelClass;
        while (c.getSuperclass() != null && c.getSuperclass() != BmobObject.class
                && BmobObject.class.isAssignableFrom(c.getSuperclass())) {
            c = c.getSuperclass();
        }
        return c.getSimpleName();
    }

    private static JsonArray readArray(File file) throws BmobException {
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonArray();
        } catch (IOException | RuntimeException e) {
            throw new BmobException("cannot read " + file + ": " + e.getMessage());
        }
    }

    /** The folder stubs/data/bmob/, looked up from the working directory (user.dir) and its parents. */
    private static File dataDir() {
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        for (File d = dir; d != null; d = d.getParentFile()) {
            File candidate = new File(d, "stubs/data/bmob");
            if (candidate.isDirectory()) {
                return candidate;
            }
            candidate = new File(d, "main/stubs/data/bmob");
            if (candidate.isDirectory()) {
                return candidate;
            }
        }
        return new File(dir, "stubs/data/bmob");
    }
}
