// Stand-in for the Getui push SDK: issues this install's client id and hands messages to the app's GTIntentService.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Class<? extends GTIntentService> intentService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("gt_push", Context.MODE_PRIVATE);
    }

    /** Starts the push service and issues the client id: made once per install, then kept. */
    public void initialize(Context context, Class<? extends PushService> pushService) {
        context.startService(new Intent(context, pushService));
        if (getClientid(context) == null) {
            prefs(context).edit().putString("cid", UUID.randomUUID().toString().replace("-", "")).apply();
        }
    }

    /** The service that receives the callbacks; it gets the client id at once if one is issued. */
    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        intentService = service;
        if (getClientid(context) != null) deliver(context, new Intent().putExtra(GTIntentService.EXTRA_CLIENT_ID, getClientid(context)));
    }

    /** null until initialize has run on this install. */
    public String getClientid(Context context) {
        return prefs(context).getString("cid", null);
    }

    /** Delivers a transparent message (the payload bytes) to the registered service, as the push channel does. */
    public void sendTransmitMessage(Context context, byte[] payload) {
        deliver(context, new Intent().putExtra(GTIntentService.EXTRA_PAYLOAD, payload));
    }

    private void deliver(Context context, Intent intent) {
        if (intentService != null) context.startService(intent.setClass(context, intentService));
    }
}
