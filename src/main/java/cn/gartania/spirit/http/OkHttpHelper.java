/*
 * Keeps one process-wide OkHttpHelper and, inside it, one OkHttpClient. The client is built on the
 * first getOkHttpClient call and reused after that. Its connect, read and write timeouts all use
 * HttpConstants.DEFAULT_TIMEOUT in milliseconds.
 */
package cn.gartania.spirit.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The one OkHttp client that RetrofitHelper and ShopRetrofitHelper share, with
 * HttpConstants.DEFAULT_TIMEOUT (ms) for connecting, reading and writing.
 */
public class OkHttpHelper {

    private static OkHttpHelper instance;

    private OkHttpClient okHttpClient;

    private OkHttpHelper() {
    }

    //单例模式
    public static OkHttpHelper getInstance() {
        // The unlocked check skips locking once the instance exists. The locked recheck stops two
        // racing first callers from each creating one.
        if (instance == null)
            synchronized (OkHttpHelper.class) {
                if (instance == null) {
                    instance = new OkHttpHelper();
                }
            }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        // Built on the first call, and every later call returns the same client.
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(HttpConstants.DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                    .readTimeout(HttpConstants.DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                    .writeTimeout(HttpConstants.DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                    .build();
        }
        return okHttpClient;
    }
}
