/*
 * Measures and empties the app's internal cache directory, and the external one too when external
 * storage is mounted. getTotalCacheSize adds the recursive sizes from sizeOf and turns the sum
 * into text with formatSize. clearAllCache walks the same directories through deleteContents. Each
 * method checks the mount state on its own, so the two can cover different directories if storage
 * is mounted or unmounted between the calls.
 */
package com.garlario.thlottery.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders (internal and, when mounted, external), which also
 * hold Glide's image cache.
 */
public class DataCleanManager {

    /** The size of the caches as text, e.g. "0B", "12.50KB", "3.20MB". */
    public static String getTotalCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir());
        if (externalMounted()) {
            // getExternalCacheDir can return null, and sizeOf turns null into 0 rather than
            // failing.
            size += sizeOf(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    /** Deletes everything inside the cache folders; the folders themselves stay. */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (externalMounted()) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static boolean externalMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    private static long sizeOf(File file) {
        // A missing path counts as 0 bytes, so an absent cache reads as "0B".
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error or when the path is not a readable directory.
        // Such a directory then adds 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children are emptied first because File.delete removes a directory only when it
                // is empty. A failed delete is ignored and the file stays.
                deleteContents(child);
            }
            child.delete();
        }
    }

    private static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        // Example: 12800 bytes is 12.5 KB, shown as "12.50KB". 3355443 bytes is about 3276.8 KB,
        // which is 1024 KB or more, so it moves on and shows as "3.20MB".
        double kb = size / 1024.0;
        if (kb < 1024) {
            // Locale.US keeps the decimal separator a dot whatever the device language is.
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024);
    }
}
