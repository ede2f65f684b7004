/*
 * Same shape as DialogTimeFirstClickListener: it holds a DialogUtils instance and four TextViews,
 * and forwards each click, with those views and the clicked view, to a different DialogUtils
 * method.
 */
package cn.gartania.spirit.tools;

import android.view.View;
import android.widget.TextView;

public final class DialogTimeSecondClickListener implements View.OnClickListener {
    public final DialogUtils dialogUtils;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;

    public DialogTimeSecondClickListener(DialogUtils dialogUtils, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.dialogUtils = dialogUtils;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    @Override
    public final void onClick(View view) {
        // Adds no logic of its own; the argument order matches the constructor order.
        this.dialogUtils._lambda$setTimeDialog$13$cn_gartania_spirit_tools_DialogUtils(this.textView, this.textView2, this.textView3, this.textView4, view);
    }
}
