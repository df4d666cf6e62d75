/*
 * Builds one process-wide pair of Retrofit instances that share a single OkHttpClient, one rooted
 * at REQUEST_PATH and one at WX_BASE_URL, and hands out service proxies from them. getInstance
 * loads SingletonHolder, whose initializer runs the private constructor once, and create and
 * wxCreate then delegate to the matching Retrofit. Both base URLs are read only inside that
 * constructor, so they must be assigned before the first getInstance call, and later changes have
 * no effect.
 */
package com.drasavel.lib_http;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import com.drasavel.lib_http.interceptor.ParamInterceptor;

import retrofit2.converter.scalars.ScalarsConverterFactory;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.Retrofit;

public class RetrofitServiceManager {
    public static String REQUEST_PATH = "";

    /**
     * Base URL of the weixin host, read with REQUEST_PATH; runs and tests point it at a local server.
     */
    public static String WX_BASE_URL = RetrofitServiceManager.WX_REQUEST_PATH;

    /**
     * 连接时间
     */
    private static final int DEFAULT_CONNECT_TIME = 5;
    /**
     * 读取时间
     */
    private static final int DEFAULT_READ_TIME = 30;
    /**
     * 写入时间
     */
    private static final int DEFAULT_WRITE_TIME = 30;

    private final Retrofit retrofit;
    private final Retrofit wxRetrofit;
    /**
     * Kept so both builders get the same client, which means the two Retrofit instances share
     * timeouts, interceptors and connection handling.
     */
    private final OkHttpClient okHttpClient;

    public static RetrofitServiceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Returns a proxy whose relative endpoint paths resolve against REQUEST_PATH as it stood when
     * the singleton was built.
     */
    public <T> T create(Class<T> clazz) {
        return retrofit.create(clazz);
    }

    /**
     * Works like create but against the weixin base URL, so WxApiService's sns/userinfo resolves
     * under WX_BASE_URL.
     */
    public <T> T wxCreate(Class<T> clazz) {
        return wxRetrofit.create(clazz);
    }

    public static class SingletonHolder {
        private static final RetrofitServiceManager INSTANCE =
                new RetrofitServiceManager();

        private SingletonHolder() {}
    }

    private RetrofitServiceManager() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        // Log output is discarded.
                    }
                });
        // At BODY level the interceptor formats the headers and body of each call, but the logger
        // above drops every line.
        interceptor.level(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_CONNECT_TIME, TimeUnit.SECONDS);//设置连接超时时间
        builder.writeTimeout(DEFAULT_WRITE_TIME, TimeUnit.SECONDS);//设置写入超时时间
        builder.readTimeout(DEFAULT_READ_TIME, TimeUnit.SECONDS);//设置读取超时时间
        builder.addInterceptor(new ParamInterceptor());
        // Application interceptors run in the order they are added, so this logger sees each
        // request after ParamInterceptor has handled it.
        builder.addInterceptor(interceptor);

        okHttpClient = builder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(okHttpClient);
        retrofitBuilder.baseUrl(REQUEST_PATH);
        // Converter factories are tried in the order they were added, so ScalarsConverterFactory
        // is asked before GsonConverterFactory.
        retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(new Gson()));

        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        this.retrofit = retrofitBuilder.build();

        Retrofit.Builder wxRetrofitBuilder = new Retrofit.Builder();
        wxRetrofitBuilder.client(okHttpClient);
        wxRetrofitBuilder.baseUrl(WX_BASE_URL);
        // Uses the same converter and call-adapter order as the main builder, so String results
        // and Gson-mapped beans behave alike on both hosts.
        wxRetrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
        wxRetrofitBuilder.addConverterFactory(GsonConverterFactory.create(new Gson()));

        wxRetrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        this.wxRetrofit = wxRetrofitBuilder.build();
    }

    private static final String WX_REQUEST_PATH = "https://api.weixin.qq.com/";
}
