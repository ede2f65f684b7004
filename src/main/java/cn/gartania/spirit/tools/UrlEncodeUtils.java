/*
 * Wraps `URLEncoder` and `URLDecoder` with UTF-8 and turns `UnsupportedEncodingException` into a
 * logged error plus an empty-string result.
 */
package cn.gartania.spirit.tools;

import com.ipaynow.plugin.log.LogUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class UrlEncodeUtils {

    /**
     * URL编码
     */
    public static String urlEncode(String encodeUrl) {
        String encode;
        try {
            // This is form encoding, so a space becomes "+" rather than "%20"; for example, "a
            // b&c" becomes "a+b%26c".
            encode = URLEncoder.encode(encodeUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.e("URL编码失败");
            encode = "";
        }
        return encode;
    }

    /**
     * URL解码
     */
    public static String urlDecode(String decodeUrl) {
        String decode;
        try {
            // A malformed escape such as "%G1" raises `IllegalArgumentException`, which is not
            // caught here and reaches the caller.
            decode = URLDecoder.decode(decodeUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.e("URL解码失败");
            decode = "";
        }
        return decode;
    }
}
