/*
 * Retrofit service interface that declares no request methods at all.
 */
package com.drasavel.lib_http.api;

public interface ApiService {
}
