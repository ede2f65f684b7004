// Stand-in for the iPayNow plugin (billing): every payment answers unpaid, unless a test's own call set the next result.
package com.ipaynow.plugin.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ipaynow.plugin.manager.route.dto.ResponseParams;
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult;
import com.ipaynow.plugin.view.IpaynowLoading;

public class IpaynowPlugin {
    private static final IpaynowPlugin INSTANCE = new IpaynowPlugin();
    private static String nextRespCode;
    private Activity activity;
    private IpaynowLoading loading;
    private ReceivePayResult receiver;

    public static IpaynowPlugin getInstance() {
        return INSTANCE;
    }

    /** For tests only: the respCode the next pay answers (e.g. "00" paid); after it, payments are cancelled again. */
    public static void setNextRespCode(String respCode) {
        nextRespCode = respCode;
    }

    public IpaynowPlugin init(Activity activity) {
        this.activity = activity;
        return this;
    }

    /** No-op: there is no payment app to check for. */
    public IpaynowPlugin unCkeckEnvironment() {
        return this;
    }

    public IpaynowLoading getDefaultLoading() {
        return new IpaynowLoading(activity);
    }

    public IpaynowPlugin setCustomLoading(IpaynowLoading loading) {
        this.loading = loading;
        return this;
    }

    public IpaynowPlugin setCallResultReceiver(ReceivePayResult receiver) {
        this.receiver = receiver;
        return this;
    }

    /** Shows the loading, then answers the receiver on the main thread: "01" (cancelled) unless a test set the code. */
    public void pay(String payData) {
        ResponseParams result = new ResponseParams();
        result.respCode = nextRespCode != null ? nextRespCode : "01";
        nextRespCode = null;
        ReceivePayResult target = receiver;
        if (loading != null) loading.show();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target == null || target != receiver) return;
            if (loading != null) loading.dismiss();
            target.onIpaynowTransResult(result);
        });
    }

    /** Drops the activity's loading and receiver, so no result reaches a destroyed screen. */
    public void onActivityDestroy() {
        activity = null;
        loading = null;
        receiver = null;
    }
}
