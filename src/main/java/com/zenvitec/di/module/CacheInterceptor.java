package com.zenvitec.di.module;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * For the cached client: marks each response as cacheable for a minute, so the client's cache
 * keeps it.
 */
class CacheInterceptor implements Interceptor {
    final AppModule appModule;

    CacheInterceptor(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request()).newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=60")
                .build();
    }
}
