// Stand-in for MPAndroidChart: the legend's form (this chart draws no legend).
package com.github.mikephil.charting.components;

public class Legend {
    public enum LegendForm { NONE }

    private LegendForm form;

    public LegendForm getForm() {
        return form;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }
}
