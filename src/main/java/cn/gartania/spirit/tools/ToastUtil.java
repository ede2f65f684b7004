/*
 * Shows toasts through one shared `Toast` instance, so a new message replaces the text and
 * duration of the current toast instead of queuing another. The short and long variants for
 * resource ids, `CharSequence` and `String` all follow the same pattern: create the shared toast
 * on first use, otherwise switch its duration, then set text and show. `getToast` is separate: it
 * returns a new, unshown toast with the given gravity and does not touch the shared one.
 */
package cn.gartania.spirit.tools;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    /**
     * Shared by every `show*` method; whichever method runs first creates it with its own
     * duration.
     */
    private static Toast toast;

    public static void showShortToast(Context context, int resId) {
        // The application Context of the first call is kept for the life of the process and used
        // for every later toast.
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), null, Toast.LENGTH_SHORT);
        } else if (toast.getDuration() == Toast.LENGTH_LONG) {
            // Only `LENGTH_SHORT` and `LENGTH_LONG` are ever set here, so after this step the
            // toast is always short.
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        // The resource id is resolved through the toast's own context, the application context
        // captured on first creation.
        toast.setText(resId);
        toast.show();
    }

    public static Toast getToast(Context context, CharSequence text, int duration, int gravity) {
        // Unlike the shared toast, this uses the given context as is. The zero x/y offsets leave
        // placement to the gravity alone.
        Toast toast = Toast.makeText(context, text, duration);
        toast.setGravity(gravity, 0, 0);
        return toast;
    }

    public static void showShortToast(Context context, CharSequence text) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), null, Toast.LENGTH_SHORT);
        } else if (toast.getDuration() == Toast.LENGTH_LONG) {
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.setText(text);
        toast.show();
    }

    /**
     * Java picks this `String` overload over the `CharSequence` one when the argument is a
     * `String`, but the behaviour is identical.
     */
    public static void showShortToast(Context context, String text) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), null, Toast.LENGTH_SHORT);
        } else if (toast.getDuration() == Toast.LENGTH_LONG) {
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.setText(text);
        toast.show();
    }

    public static void showLongToast(Context context, int resId) {
        if (toast == null) {
            // If a long toast is the very first toast shown, the shared instance starts out long;
            // a later short call switches it back.
            toast = Toast.makeText(context.getApplicationContext(), null, Toast.LENGTH_LONG);
        } else if (toast.getDuration() == Toast.LENGTH_SHORT) {
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.setText(resId);
        toast.show();
    }

    public static void showLongToast(Context context, CharSequence text) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), null, Toast.LENGTH_LONG);
        } else if (toast.getDuration() == Toast.LENGTH_SHORT) {
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.setText(text);
        toast.show();
    }

    public static void showLongToast(Context context, String text) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), null, Toast.LENGTH_LONG);
        } else if (toast.getDuration() == Toast.LENGTH_SHORT) {
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.setText(text);
        toast.show();
    }
}
