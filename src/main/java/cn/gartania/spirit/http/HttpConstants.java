/*
 * Holds the shared endpoints, status codes and timeout for the HTTP layer. The two API base URLs
 * can be overridden with the spirit.base_url and spirit.shop_base_url system properties, which are
 * read once when the class loads.
 */
package cn.gartania.spirit.http;

public class HttpConstants {

    public static final String BASE_URL = System.getProperty("spirit.base_url", "https://api.vendor.example/api/maotai/");
    public static final String SHOP_BASE_URL = System.getProperty("spirit.shop_base_url", "https://mini.vendor.example/api/");
    public static final String PIC_BASE_URL = "";
    /**
     * Compared with BaseBean status codes in DataResponseBodyConverter.
     */
    public static final int REQUEST_SUCCESS = 1000;
    public static final int LOGIN_FIRST = 10005;
    public static final int SERVER_ERROR = 500;//服务器错误
    public static final String PROBLEM_H5_URL = "https://shop.vendor.example/#/";
    public static final String H5_SHOP_URL = "https://shop.vendor.example/#/homecb";


    //TIME OUT
    public static final int DEFAULT_TIMEOUT = 5000;
}
