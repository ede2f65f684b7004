// Stand-in for NewbieGuide: one page of the guide, a layout over the screen with one view cut out.
package com.app.hubert.guide.model;

import android.view.View;

public class GuidePage {
    public View highLight;
    public int round;
    public int padding;
    public HighlightOptions options;
    public int layoutRes;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    /** The cut-out is a rectangle around view, grown by padding px, with corners of radius round px. */
    public GuidePage addHighLightWithOptions(View view, HighLight.Shape shape, int round, int padding, HighlightOptions options) {
        highLight = view;
        this.round = round;
        this.padding = padding;
        this.options = options;
        return this;
    }

    public GuidePage setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }
}
