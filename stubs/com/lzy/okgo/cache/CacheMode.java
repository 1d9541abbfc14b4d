/*
 * Stand-in for OkGo's cache mode (com.lzy.okgo.cache.CacheMode). The stand-in keeps no cache:
 * requests accept a mode and always go to the network.
 */
package com.lzy.okgo.cache;

public enum CacheMode {
    FIRST_CACHE_THEN_REQUEST
}
