// Stand-in for MPAndroidChart: range, labels and lines of a chart axis.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase {
    /** The range; when max is not above min the chart takes the data's range. */
    public float mAxisMinimum;
    public float mAxisMaximum;
    private boolean enabled = true;
    private boolean drawLabels = true;
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private boolean granularityEnabled;
    private float granularity = 1f;
    private int textColor = Color.BLACK;
    private int labelCount = 6;
    private ValueFormatter valueFormatter;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return enabled && drawLabels;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return enabled && drawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return enabled && drawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(int count) {
        labelCount = count;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    /**
     * A minimum set alone has no effect unless the maximum is above it, unlike MPAndroidChart,
     * which keeps a custom minimum on its own.
     */
    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    /** The label of a value: the formatter's, else whole numbers when granularity is on, else one decimal. */
    public String label(float value) {
        if (valueFormatter != null) return valueFormatter.getFormattedValue(value);
        // MPAndroidChart's default formatter instead takes its number of decimals from the spacing
        // of the labels.
        return granularityEnabled ? String.valueOf(Math.round(value)) : String.format("%.1f", value);
    }
}
