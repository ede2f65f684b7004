package cn.gartania.spirit.tools;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A toast in the middle of the screen that stays for a given time. An empty message shows the
 * missing-address notice.
 */
public class CustomToast {
    private final Toast toast;

    public CustomToast(Context context, String message) {
        TextView textView = new TextView(context);
        textView.setText(message == null || message.isEmpty() ? "请先选择收货地址" : message);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(0xCC000000);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding * 2, padding, padding * 2, padding);
        toast = new Toast(context);
        toast.setView(textView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
    }

    /**
     * Shows the toast and hides it after duration ms (a long toast's time at most).
     */
    public void show(int duration) {
        toast.show();
        new Handler(Looper.getMainLooper()).postDelayed(toast::cancel, duration);
    }
}
