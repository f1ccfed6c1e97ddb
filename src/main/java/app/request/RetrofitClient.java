package app.request;

import com.jalvonor.common_lib.common.UrlConfig;

import app.network.CommonInterceptor;
import app.network.LoggingInterceptor;
import id.z_2;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one Retrofit that uses Gson for conversion and RxJava2 call adapters. Services are created
 * from it.
 */
public class RetrofitClient {
    public Retrofit retrofit;
    /**
     * 初始化默认配置
     */
    public RetrofitClient() {
        initRetrofit();
    }

    public static RetrofitClient getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Interceptors keep the order they were added in: CommonInterceptor comes before
     * LoggingInterceptor(false).
     */
    public static z_2 buildHttpClient() {
        return new z_2.a_2()
                .e(30L, TimeUnit.SECONDS)
                .T(30L, TimeUnit.SECONDS)
                .Q(30L, TimeUnit.SECONDS)
                .a(new CommonInterceptor())
                .a(new LoggingInterceptor(false))

                .c();
    }

    public void initRetrofit() {
        // getBaseUrl is read only here. A later change to its value reaches this Retrofit only if
        // initRetrofit runs again.
        retrofit = new Retrofit.Builder()
                .client(buildHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(UrlConfig.getBaseUrl())
                .build();
    }

    /**
     * Uses whatever retrofit currently holds, so services created before a later initRetrofit keep
     * the old configuration.
     */
    public Object createService(Class cls) {
        return retrofit.create(cls);
    }

    public static abstract class SingletonHolder {
        public static final RetrofitClient instance = new RetrofitClient();

        public static RetrofitClient getInstance() {
            return instance;
        }
    }
}
