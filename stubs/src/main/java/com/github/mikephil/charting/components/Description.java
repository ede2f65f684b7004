// Stand-in for MPAndroidChart: the text drawn at the chart's bottom right.
package com.github.mikephil.charting.components;

public class Description {
    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
