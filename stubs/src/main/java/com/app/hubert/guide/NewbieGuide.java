// Stand-in for NewbieGuide: entry point of the guide overlay.
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Controller;

public class NewbieGuide {
    public static Controller with(Activity activity) {
        return new Controller(activity);
    }
}
