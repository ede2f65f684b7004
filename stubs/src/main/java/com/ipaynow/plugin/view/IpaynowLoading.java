// Stand-in for the iPayNow plugin: the loading dialog shown while paying.
package com.ipaynow.plugin.view;

import android.app.ProgressDialog;
import android.content.Context;

public class IpaynowLoading extends ProgressDialog {
    public IpaynowLoading(Context context) {
        super(context);
        setCancelable(false);
    }

    public void setLoadingMsg(String msg) {
        setMessage(msg);
    }
}
