// Stand-in for MPAndroidChart: one line's entries and look.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import java.util.List;

public class LineDataSet {
    public enum Mode { CUBIC_BEZIER }

    private final List<Entry> entries;
    private Mode mode;
    /**
     * Starts at 1 dp here, while MPAndroidChart's line data sets start at 2.5.
     */
    private float lineWidth = 1f;
    private int color = Color.rgb(140, 234, 255);
    private boolean drawFilled;
    private Drawable fillDrawable;
    private boolean highlightEnabled = true;
    private int highLightColor = Color.rgb(255, 187, 115);
    private DashPathEffect highlightDash;

    public LineDataSet(List<Entry> entries, String label) {
        // The label is ignored, while MPAndroidChart shows it in the legend.
        this.entries = entries;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    /** null draws straight segments. */
    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /** In dp. */
    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    /** The line takes the first colour. */
    public void setColors(int... colors) {
        color = colors[0];
    }

    public int getColor() {
        return color;
    }

    public void setDrawFilled(boolean drawFilled) {
        this.drawFilled = drawFilled;
    }

    public boolean isDrawFilled() {
        return drawFilled;
    }

    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    public void setFillDrawable(Drawable fillDrawable) {
        this.fillDrawable = fillDrawable;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setHighlightEnabled(boolean highlightEnabled) {
        this.highlightEnabled = highlightEnabled;
    }

    public int getHighLightColor() {
        return highLightColor;
    }

    public void setHighLightColor(int highLightColor) {
        this.highLightColor = highLightColor;
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        highlightDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getHighlightDash() {
        return highlightDash;
    }

    /** No-op: this chart draws no circles. */
    public void setCircleSize(float size) {
    }

    /** No-op: this chart draws no circles. */
    public void setDrawCircles(boolean enabled) {
    }

    /** No-op: this chart draws no value labels. */
    public void setDrawValues(boolean enabled) {
    }
}
