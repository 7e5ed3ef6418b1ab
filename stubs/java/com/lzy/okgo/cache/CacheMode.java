// Stand-in for the OkGo HTTP library's cache modes: the two the app chooses between.
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE,
    REQUEST_FAILED_READ_CACHE
}
