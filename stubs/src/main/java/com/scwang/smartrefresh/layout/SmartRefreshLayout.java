// Stand-in for SmartRefreshLayout 1.x: holds its content and runs the refresh listener on a pull down at the top.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener mRefreshListener;
    private boolean mEnableRefresh = true;
    private boolean mRefreshing;
    private boolean mAtTop;
    private float mDownY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
    }

    /** Pulling up loads nothing here: no caller sets a load-more listener on this layout. */
    public void setEnableLoadMore(boolean enabled) {
    }

    @Override
    public void finishRefresh() {
        mRefreshing = false;
    }

    /** Watches the gesture without taking it from the content: a pull of 80dp down that began at the top refreshes. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mAtTop = !canScrollUp(this, (int) ev.getRawX(), (int) ev.getRawY());
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && mAtTop && mEnableRefresh && !mRefreshing
                && mRefreshListener != null && ev.getY() - mDownY > 80 * getResources().getDisplayMetrics().density) {
            mRefreshing = true;
            mRefreshListener.onRefresh(this);
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Whether a view under the touch point (screen x, y) can still scroll up. */
    private static boolean canScrollUp(View view, int x, int y) {
        Rect shown = new Rect();
        if (!view.getGlobalVisibleRect(shown) || !shown.contains(x, y)) return false;
        if (view.canScrollVertically(-1)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScrollUp(group.getChildAt(i), x, y)) return true;
            }
        }
        return false;
    }
}
