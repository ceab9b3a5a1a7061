package com.mellevia.fgwallet.domain;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Base of the Retrofit clients. A subclass sets its interceptor, then builds its Retrofit with
 * initClient(), all in its constructor; create() then makes the service proxies.
 */
public abstract class AppClient {
    private Interceptor interceptor;
    private Retrofit retrofit;

    public Interceptor getInterceptor() {
        return interceptor;
    }

    public void setInterceptor(Interceptor interceptor) {
        this.interceptor = interceptor;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public void setRetrofit(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * The OkHttp client with the interceptor set so far, if any.
     */
    protected OkHttpClient initClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        if (interceptor != null) {
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
