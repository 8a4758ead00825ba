package com.Fenvebex.retrofitClient;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HomApiClient {

    /**
     * The content server's root. The start and the tests point it at the stub server
     * (e.g. "http://127.0.0.1:PORT/"); the Retrofit is rebuilt when it changes.
     */
    public static String BASE_URL = "https://api.vendor.example/";

    private static final OkHttpClient client = new OkHttpClient();
    private static Retrofit retrofit;

    public static <S> S createService(Class<S> serviceClass) {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(BASE_URL)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    // Callbacks on the main thread, as Retrofit gives on a device.
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            new Handler(Looper.getMainLooper()).post(command);
                        }
                    })
                    .build();
        }
        return retrofit.create(serviceClass);
    }
}
