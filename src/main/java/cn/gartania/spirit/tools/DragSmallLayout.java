/*
 * Moves the badge by changing its translation as the finger moves, measured in raw screen
 * coordinates from where the press began, so scrolling of the parent does not skew the offset.
 * onTouchEvent keeps the press point, the starting translation and the dragging flag in fields,
 * and a release that never moved past the touch slop counts as a tap.
 */
package cn.gartania.spirit.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import cn.gartania.spirit.R;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * The welfare badge: the user can drag it anywhere inside its parent. A tap (no drag) posts
 * "home_welfare_click" for the home badge (mDslHomeWelfare) and "welfare_click" for the others.
 */
public class DragSmallLayout extends FrameLayout {
    private final int touchSlop;
    private float downX, downY, startX, startY;
    private boolean dragging;

    public DragSmallLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // Every touch is the badge's, its children only show.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                // Starting from the current translation lets a second drag continue from where the
                // first one left the badge.
                startX = getTranslationX();
                startY = getTranslationY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // With a 24 px slop, a move of dx 15 and dy 20 (distance 25) starts a drag, while
                // a small wobble still counts as a tap.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // kept inside the parent
                    View parent = (View) getParent();
                    // The translation is limited to between -getLeft() and parent width -
                    // getRight(): with left 100, right 200 and a 1080 px wide parent, the range is
                    // -100 to 880.
                    setTranslationX(Math.max(-getLeft(), Math.min(startX + dx, parent.getWidth() - getRight())));
                    setTranslationY(Math.max(-getTop(), Math.min(startY + dy, parent.getHeight() - getBottom())));
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }
                break;
        }
        // Consuming ACTION_DOWN is what makes the move and up events arrive here.
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        LiveEventBus.get(getId() == R.id.mDslHomeWelfare ? "home_welfare_click" : "welfare_click").post("");
        return true;
    }
}
