// Stand-in for NewbieGuide: builds and shows the guide over the activity, page by page, once per label unless always shown.
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class Controller {
    private final Activity activity;
    private final List<GuidePage> pages = new ArrayList<>();
    private String label;
    private boolean alwaysShow;
    private Overlay overlay;
    private int current;

    public Controller(Activity activity) {
        this.activity = activity;
    }

    public Controller setLabel(String label) {
        this.label = label;
        return this;
    }

    public Controller alwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public Controller addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    /** Shows the first page, unless this label's guide was shown before and alwaysShow is off. */
    public Controller show() {
        SharedPreferences prefs = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        // Keeps one boolean per label in the NewbieGuide preferences, so a guide shows once; the
        // library keeps a show count there and compares it with setShowCounts.
        if (pages.isEmpty() || (!alwaysShow && prefs.getBoolean(label, false))) return this;
        prefs.edit().putBoolean(label, true).apply();
        overlay = new Overlay();
        ((ViewGroup) activity.getWindow().getDecorView()).addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showPage(0);
        return this;
    }

    private void showPage(int index) {
        current = index;
        overlay.removeAllViews();
        if (pages.get(index).layoutRes != 0) LayoutInflater.from(activity).inflate(pages.get(index).layoutRes, overlay, true);
        overlay.invalidate();
    }

    public void remove() {
        if (overlay != null && overlay.getParent() != null) ((ViewGroup) overlay.getParent()).removeView(overlay);
    }

    /** Dims the screen except the highlighted view; a tap there runs the page's listener, a tap elsewhere turns the page. */
    private class Overlay extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF hole = new RectF();

        Overlay() {
            super(activity);
            setWillNotDraw(false);
            // Every page gets this same dimming colour, while the library lets each GuidePage set
            // its own background colour.
            paint.setColor(0xB3000000);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            GuidePage page = pages.get(current);
            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            hole.setEmpty();
            if (page.highLight != null && page.highLight.isShown()) {
                int[] at = new int[2], self = new int[2];
                page.highLight.getLocationInWindow(at);
                getLocationInWindow(self);
                hole.set(at[0] - self[0], at[1] - self[1], at[0] - self[0] + page.highLight.getWidth(), at[1] - self[1] + page.highLight.getHeight());
                hole.inset(-page.padding, -page.padding);
                path.addRoundRect(hole, page.round, page.round, Path.Direction.CW);
            }
            canvas.drawPath(path, paint);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() != MotionEvent.ACTION_UP) return true;
            GuidePage page = pages.get(current);
            if (hole.contains(event.getX(), event.getY()) && page.options != null && page.options.onClickListener != null) {
                page.options.onClickListener.onClick(page.highLight);
            } else if (current + 1 < pages.size()) {
                showPage(current + 1);
            } else {
                remove();
            }
            return true;
        }
    }
}
