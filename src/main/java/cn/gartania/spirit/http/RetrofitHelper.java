/*
 * Keeps one RetrofitHelper through the synchronized getInstance. On the first getApiHelper call it
 * builds the ApiHelper service from Retrofit, using HttpConstants.BASE_URL, OkHttpHelper's shared
 * client, DataConverterFactory for bodies and RxJava2 call adapters. Later calls reuse that
 * service.
 */
package cn.gartania.spirit.http;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * ShopRetrofitHelper's twin for BASE_URL, on the same OkHttp client and converter.
 */
public class RetrofitHelper {

    private static RetrofitHelper instance;

    private ApiHelper apiHelper;

    public static synchronized RetrofitHelper getInstance() {
        if (instance == null) {
            instance = new RetrofitHelper();
        }
        return instance;
    }

    public ApiHelper getApiHelper() {
        if (apiHelper == null) {
            // Built once and cached in apiHelper.
            apiHelper = new Retrofit.Builder()
                    .client(OkHttpHelper.getInstance().getOkHttpClient())
                    .baseUrl(HttpConstants.BASE_URL)
                    .addConverterFactory(DataConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiHelper.class);
        }
        return apiHelper;
    }
}
