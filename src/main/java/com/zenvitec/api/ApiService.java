package com.zenvitec.api;

/**
 * The Retrofit service that AppModule builds over the base URL. It declares no requests yet.
 */
public interface ApiService {
}
