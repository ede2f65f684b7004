/*
 * Reports whether a click came within 500 ms of the previous call, using one static timestamp
 * shared by all callers.
 */
package cn.gartania.spirit.tools;

/**
 * 防止多次点击
 */

public class NotManyTouch {
    private static long lastClickTime;
    //间隔设置
    private static final int SPACE_TIME = 500;

    /**
     * 间隔时间为0.5秒
     *
     * @return 距上次点击不超过0.5秒时为true
     */
    public synchronized static boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        boolean isClick2;
        if (currentTime - lastClickTime > SPACE_TIME) {
            isClick2 = false;
        } else {
            isClick2 = true;
        }
        // Updated on every call, so taps every 400 ms keep returning true.
        lastClickTime = currentTime;
        return isClick2;
    }
}
