/*
 * Rewrites each outgoing request with CacheControl.FORCE_NETWORK before passing it on. The
 * response therefore always comes from the server and never from a cached copy, and with no
 * connection the call fails.
 */
package com.zenvitec.di.module;

import com.squareup.okhttp.CacheControl;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * For the uncached client: every request goes to the network.
 */
class NoCacheInterceptor implements Interceptor {
    final AppModule appModule;

    NoCacheInterceptor(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Only the request is changed; the response is returned exactly as the chain gives it.
        return chain.proceed(chain.request().newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build());
    }
}
