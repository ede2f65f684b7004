package cn.gartania.spirit.widget;

/**
 * What a web page tells the screen that shows it.
 */
public interface WebLoadedCallback {
    void onLoad(String value);

    void onFailed(String message);

    void onProgress();
}
