/*
 * Contract a presenter's view meets: it supplies an Android Context.
 */
package cn.gartania.spirit.base;

import android.content.Context;

public interface BaseView {
    Context getViewContext();
}
