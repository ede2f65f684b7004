package cn.gartania.spirit.tools;

/**
 * 防止同一按钮被快速重复点击
 */
public class ButtonUtil {
    private static long lastClickTime;
    private static int lastViewId = -1;

    /**
     * @return true when the same view was let through less than interval ms ago
     */
    public synchronized static boolean isFastDoubleClick(int viewId, long interval) {
        long currentTime = System.currentTimeMillis();
        if (viewId == lastViewId && currentTime - lastClickTime < interval) {
            return true;
        }
        lastViewId = viewId;
        lastClickTime = currentTime;
        return false;
    }
}
