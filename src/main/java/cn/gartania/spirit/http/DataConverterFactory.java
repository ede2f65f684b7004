/*
 * Retrofit converter factory that resolves a Gson adapter for each declared type and wraps it in
 * DataResponseBodyConverter for replies or DataRequestBodyConverter for request bodies. One Gson
 * instance, created in create(), is shared by every converter the factory builds.
 */
package cn.gartania.spirit.http;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 秒杀接口 转换器
 */
public class DataConverterFactory extends Converter.Factory {

    public static final String TAG = "DataConverterFactory";

    private final Gson gson;


    public static DataConverterFactory create() {
        return create(new Gson());
    }

    private static DataConverterFactory create(Gson gson) {
        // Fails at construction with a NullPointerException instead of later, during the first
        // conversion.
        Objects.requireNonNull(gson, "gson == null");
        return new DataConverterFactory(gson);
    }

    private DataConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * Response 转换
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The declared return type is also passed on because the response converter parses into it
        // directly.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new DataResponseBodyConverter<>(gson, adapter, type);
    }

    /**
     * Request 转换
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new DataRequestBodyConverter<>(gson, adapter);
    }
}
