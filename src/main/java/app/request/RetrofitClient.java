/*
 * Builds one Retrofit instance and creates API interfaces from it. Its OkHttp client has 30-second
 * connect, read and write timeouts and runs CommonInterceptor, then LoggingInterceptor. Responses
 * are converted with Gson, and calls are adapted for RxJava 2. The shared instance comes from a
 * lazily initialized holder class.
 */
package app.request;

import com.jalvonor.common_lib.common.UrlConfig;

import app.network.CommonInterceptor;
import app.network.LoggingInterceptor;
import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    public Retrofit retrofit;
    /**
     * 初始化默认配置
     */
    public RetrofitClient() {
        // The base URL is read from UrlConfig once, here; a later change to it does not reach this
        // Retrofit unless initRetrofit runs again.
        initRetrofit();
    }

    public static RetrofitClient getInstance() {
        return SingletonHolder.getInstance();
    }

    public static OkHttpClient buildHttpClient() {
        // Application interceptors run in the order they are added, so LoggingInterceptor handles
        // each outgoing request after CommonInterceptor has.
        return new OkHttpClient.Builder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .addInterceptor(new CommonInterceptor())
                .addInterceptor(new LoggingInterceptor(false))
                .build();
    }

    public void initRetrofit() {
        retrofit = new Retrofit.Builder()
                .client(buildHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(UrlConfig.getBaseUrl())
                .build();
    }

    public <T> T create(Class<T> cls) {
        // Returns a proxy that implements the interface, and its methods use this instance's
        // client, converter and call adapter.
        return retrofit.create(cls);
    }

    public static abstract class SingletonHolder {
        public static final RetrofitClient instance = new RetrofitClient();

        public static RetrofitClient getInstance() {
            return instance;
        }
    }
}
