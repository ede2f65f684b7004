package cn.gartania.spirit.tools;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/**
 * A toast in the middle of the screen that stays for a given time. An empty message shows the
 * missing-address notice.
 */
public class CustomToast {
    private final Toast toast;

    public CustomToast(Context context, String message) {
        toast = ToastUtil.getToast(context, message == null || message.isEmpty() ? "请先选择收货地址" : message,
                Toast.LENGTH_LONG, Gravity.CENTER);
    }

    /**
     * Shows the toast and hides it after duration ms (a long toast's time at most).
     */
    public void show(int duration) {
        toast.show();
        new Handler(Looper.getMainLooper()).postDelayed(toast::cancel, duration);
    }
}
