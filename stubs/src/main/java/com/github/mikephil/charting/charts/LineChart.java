// Stand-in for MPAndroidChart: a View that keeps its LineData and draws it as a line over labelled axes.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private String noDataText = "No chart data available.";
    private LineData data;
    private MarkerView marker;
    private Entry highlighted;
    private float left, top, right, bottom;
    private float[] xRange, yRange;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextSize(10 * density);
    }

    public Description getDescription() {
        return description;
    }

    /**
     * The legend's form is kept but no legend is ever drawn, unlike MPAndroidChart, which draws
     * one by default.
     */
    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    /**
     * The right axis keeps its settings but is never drawn, unlike MPAndroidChart, which draws it
     * unless it is disabled.
     */
    public YAxis getAxisRight() {
        return axisRight;
    }

    /** This chart neither drags nor zooms. */
    public boolean isDragEnabled() {
        return false;
    }

    /**
     * The argument is ignored, unlike MPAndroidChart, where dragging starts enabled and this
     * setter switches it.
     */
    public void setDragEnabled(boolean enabled) {
    }

    public boolean isDoubleTapToZoomEnabled() {
        return false;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /**
     * Ignored as well; in MPAndroidChart scaling starts enabled and this setter switches it.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    private List<Entry> entries() {
        // Only the one data set is drawn and touched, while MPAndroidChart's LineData can hold
        // several.
        return data == null ? null : data.getDataSet().getEntries();
    }

    /** The axis' own range, or the data's when the axis has none. */
    private float[] range(AxisBase axis, boolean x) {
        if (axis.mAxisMaximum > axis.mAxisMinimum) return new float[]{axis.mAxisMinimum, axis.mAxisMaximum};
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (Entry e : entries()) {
            float v = x ? e.getX() : e.getY();
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        // No space is added around the data's range, unlike MPAndroidChart's y axis, which by
        // default pads it by ten percent above and below.
        return new float[]{min, max > min ? max : min + 1};
    }

    private float px(float x) {
        return left + (x - xRange[0]) / (xRange[1] - xRange[0]) * (right - left);
    }

    private float py(float y) {
        return bottom - (y - yRange[0]) / (yRange[1] - yRange[0]) * (bottom - top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        List<Entry> entries = entries();
        if (entries == null || entries.isEmpty()) {
            paint.setColor(0xFF777777);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float textSize = paint.getTextSize();
        xRange = range(xAxis, true);
        yRange = range(axisLeft, false);
        // y labels: labelCount steps, rounded to the granularity when it is on
        int count = Math.max(2, axisLeft.getLabelCount());
        float step = (yRange[1] - yRange[0]) / (count - 1);
        if (axisLeft.isGranularityEnabled()) {
            step = Math.max(axisLeft.getGranularity(), Math.round(step / axisLeft.getGranularity()) * axisLeft.getGranularity());
        }
        float labelWidth = axisLeft.isDrawLabelsEnabled() ? paint.measureText(axisLeft.label(yRange[1])) + 4 * density : 0;
        left = getPaddingLeft() + labelWidth;
        right = getWidth() - getPaddingRight() - 4 * density;
        top = getPaddingTop() + textSize;
        bottom = getHeight() - getPaddingBottom() - (xAxis.isDrawLabelsEnabled() ? 2 * textSize : 0) - textSize;
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setStrokeWidth(density / 2);
        for (float v = yRange[0]; v <= yRange[1] + step / 100; v += step) {
            if (axisLeft.isDrawLabelsEnabled()) {
                paint.setColor(axisLeft.getTextColor());
                canvas.drawText(axisLeft.label(v), left - 4 * density, py(v) + textSize / 3, paint);
            }
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(0xFFE5E5E5);
                canvas.drawLine(left, py(v), right, py(v), paint);
            }
        }
        // x labels at whole granularity steps, thinned so that they do not overlap
        float xStep = Math.max(1, xAxis.getGranularity());
        float first = (float) Math.ceil(xRange[0]);
        float xLabelWidth = paint.measureText(xAxis.label(first)) + 8 * density;
        int skip = (int) Math.ceil(((xRange[1] - first) / xStep + 1) / Math.max(1, (right - left) / xLabelWidth));
        paint.setTextAlign(Paint.Align.CENTER);
        for (float v = first; v <= xRange[1]; v += xStep * Math.max(1, skip)) {
            if (xAxis.isDrawLabelsEnabled()) {
                String label = xAxis.label(v);
                float half = paint.measureText(label) / 2;
                paint.setColor(xAxis.getTextColor());
                canvas.drawText(label, Math.max(half, Math.min(getWidth() - half, px(v))), bottom + 1.5f * textSize, paint);
            }
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(0xFFE5E5E5);
                canvas.drawLine(px(v), top, px(v), bottom, paint);
            }
        }
        paint.setColor(0xFFBBBBBB);
        if (xAxis.isDrawAxisLineEnabled()) canvas.drawLine(left, bottom, right, bottom, paint);
        if (axisLeft.isDrawAxisLineEnabled()) canvas.drawLine(left, top, left, bottom, paint);
        if (!description.getText().isEmpty()) {
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), right, getHeight() - getPaddingBottom() - textSize / 3, paint);
        }
        drawLine(canvas, data.getDataSet());
        drawHighlight(canvas, data.getDataSet());
    }

    private void drawLine(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        Path path = new Path();
        path.moveTo(px(entries.get(0).getX()), py(entries.get(0).getY()));
        for (int i = 1; i < entries.size(); i++) {
            float x0 = px(entries.get(i - 1).getX()), y0 = py(entries.get(i - 1).getY());
            float x = px(entries.get(i).getX()), y = py(entries.get(i).getY());
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                path.cubicTo((x0 + x) / 2, y0, (x0 + x) / 2, y, x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        // A fill is drawn only from a fill drawable, while MPAndroidChart fills with the set's
        // fill colour when no drawable is given.
        if (set.isDrawFilled() && set.getFillDrawable() != null) {
            Path fill = new Path(path);
            fill.lineTo(px(entries.get(entries.size() - 1).getX()), bottom);
            fill.lineTo(px(entries.get(0).getX()), bottom);
            fill.close();
            canvas.save();
            canvas.clipPath(fill);
            set.getFillDrawable().setBounds((int) left, (int) top, (int) right, (int) bottom);
            set.getFillDrawable().draw(canvas);
            canvas.restore();
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * density);
        canvas.drawPath(path, paint);
    }

    private void drawHighlight(Canvas canvas, LineDataSet set) {
        if (highlighted == null || !set.isHighlightEnabled()) return;
        float x = px(highlighted.getX()), y = py(highlighted.getY());
        paint.setColor(set.getHighLightColor());
        paint.setStrokeWidth(density);
        paint.setPathEffect(set.getHighlightDash());
        canvas.drawLine(x, top, x, bottom, paint);
        paint.setPathEffect(null);
        if (marker == null) return;
        // The Highlight passed here is empty and carries no position or data-set index.
        marker.refreshContent(highlighted, new Highlight());
        marker.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());
        canvas.save();
        canvas.translate(Math.max(0, Math.min(getWidth() - marker.getWidth(), x - marker.getWidth() / 2f)), Math.max(0, y - marker.getHeight()));
        marker.draw(canvas);
        canvas.restore();
    }

    /** A touch highlights the entry nearest to it on the x axis. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        List<Entry> entries = entries();
        if (entries == null || entries.isEmpty() || xRange == null || !data.getDataSet().isHighlightEnabled()) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            Entry nearest = entries.get(0);
            for (Entry e : entries) {
                if (Math.abs(px(e.getX()) - event.getX()) < Math.abs(px(nearest.getX()) - event.getX())) nearest = e;
            }
            highlighted = nearest;
            invalidate();
        }
        return true;
    }
}
