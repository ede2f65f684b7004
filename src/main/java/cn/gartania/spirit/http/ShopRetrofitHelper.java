/*
 * Lazily builds one Retrofit client for SHOP_BASE_URL and caches the ApiHelper proxy created from
 * it. The client reuses the shared OkHttp client, DataConverterFactory and RxJava2 call adapters.
 * getApiHelper calls getRetrofit itself, so callers need no particular call order.
 */
package cn.gartania.spirit.http;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ShopRetrofitHelper {

    private Retrofit retrofit;
    private ApiHelper apiHelper;

    private ShopRetrofitHelper() {
    }

    private static ShopRetrofitHelper instance;

    //单例模式
    public static ShopRetrofitHelper getInstance() {
        if (instance == null)
            synchronized (ShopRetrofitHelper.class) {
                if (instance == null) {
                    instance = new ShopRetrofitHelper();
                }
            }
        return instance;
    }

    public Retrofit getRetrofit() {
        // Because DataConverterFactory is installed, every shop response must parse to a BaseBean
        // with a success status or the call errors.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .client(OkHttpHelper.getInstance().getOkHttpClient())
                    .baseUrl(HttpConstants.SHOP_BASE_URL)
                    .addConverterFactory(DataConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public ApiHelper getApiHelper() {
        if (apiHelper == null) {
            apiHelper = getRetrofit().create(ApiHelper.class);
        }
        return apiHelper;
    }
}
