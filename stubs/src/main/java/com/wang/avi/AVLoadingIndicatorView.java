// Stand-in for AVLoadingIndicatorView: a turning arc, shown and hidden by smoothToShow / smoothToHide.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xFF999999);
    }

    /**
     * Both show and hide switch visibility at once here, with no fade, unlike the library, which
     * fades the view in and out.
     */
    public void smoothToShow() {
        setVisibility(VISIBLE);
        invalidate();
    }

    public void smoothToHide() {
        setVisibility(GONE);
    }

    /** One turn per second, redrawn while visible. */
    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        canvas.drawArc(stroke, stroke, getWidth() - stroke, getHeight() - stroke, SystemClock.uptimeMillis() % 1000 * 0.36f, 270, false, paint);
        if (getVisibility() == VISIBLE) postInvalidateOnAnimation();
    }
}
