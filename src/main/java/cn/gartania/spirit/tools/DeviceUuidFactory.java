/*
 * The first call reads the id from preferences, or generates and saves one if none is stored, then
 * caches it in a static field; later launches read the same stored text.
 */
package cn.gartania.spirit.tools;

import android.content.Context;
import android.content.SharedPreferences;

import cn.gartania.spirit.MyApplication;

import java.util.UUID;

/**
 * One random UUID per install, kept in the app's preferences.
 */
public class DeviceUuidFactory {
    private static final String DEVICE_ID = "device_id";
    private static UUID uuid;

    /**
     * The lock stops two first calls from each generating a different id.
     */
    public synchronized static UUID getDeviceUuid() {
        if (uuid == null) {
            SharedPreferences sp = MyApplication.Companion.getApp().getSharedPreferences(DEVICE_ID, Context.MODE_PRIVATE);
            String id = sp.getString(DEVICE_ID, null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                sp.edit().putString(DEVICE_ID, id).apply();
            }
            // Stored text that is not a valid UUID makes this throw.
            uuid = UUID.fromString(id);
        }
        return uuid;
    }
}
