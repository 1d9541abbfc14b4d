/*
 * Stand-in for OkGo's cache database (com.lzy.okgo.db.CacheManager). The stand-in caches no
 * responses, so clearing has nothing to remove.
 */
package com.lzy.okgo.db;

public class CacheManager {

    private static final CacheManager INSTANCE = new CacheManager();

    private CacheManager() {
    }

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * Removes every cached response; there are none.
     */
    public void clear() {
    }
}
