package com.drasavel.lib_http.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Runs before the logging interceptor. No common parameter is defined, so the request goes on
 * unchanged.
 */
public class ParamInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // Returning the chain's response keeps the later interceptors, logging among them, in the
        // call.
        return chain.proceed(chain.request());
    }
}
