/*
 * Turns a Retrofit response body into the declared type with Gson, and accepts only BaseBean
 * results whose status code equals HttpConstants.REQUEST_SUCCESS. Any other result is thrown as a
 * RuntimeException, which reaches the subscriber as an error. On LOGIN_FIRST it first broadcasts
 * LOGOUT and AUTO_LOGIN events and resets the stored login state in UserConfig. The body is closed
 * in finally whether parsing succeeds or throws.
 */
package cn.gartania.spirit.http;

import cn.gartania.spirit.base.BaseBean;
import cn.gartania.spirit.tools.UserConfig;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 秒杀接口 Response解析
 */
public class DataResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final TypeAdapter<T> adapter;
    private final Type type;

    DataResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, Type type) {
        this.gson = gson;
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // An OkHttp body can be consumed only once, so the whole text is read here and parsed from
        // this string.
        String response = value.string();
        try {
            T result = gson.fromJson(response, type);
            // Gson returns null for an empty body, so an empty reply is reported as a JSON error.
            if (result == null) {
                throw new RuntimeException("Json解析错误");
            }
            if (!(result instanceof BaseBean)) {
                throw new RuntimeException("类型错误,需要继承BaseBean");
            }
            if (((BaseBean) result).getStatus_code() != HttpConstants.REQUEST_SUCCESS) {
                // For example, a status of 10005 logs the user out and switches to guest mode
                // before the server message is thrown.
                if (((BaseBean) result).getStatus_code() == HttpConstants.LOGIN_FIRST) {
                    LiveEventBus.get("LOGOUT").post("");
                    LiveEventBus.get("AUTO_LOGIN").post("");
                    UserConfig.setIsLogoff(true);//注销
                    UserConfig.setToken("");
                    UserConfig.setIsTourist(1);//游客版
                    UserConfig.setIsMember(0);
                    UserConfig.setIsLottery(false);
                    UserConfig.setIsUsePhoneNumberLogin(false);
                }
                throw new RuntimeException(((BaseBean) result).getMessage());
            }
            return result;
        } finally {
            value.close();
        }
    }
}
