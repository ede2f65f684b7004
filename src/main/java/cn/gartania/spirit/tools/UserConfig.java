/*
 * A static store of user and app settings kept in the private `SharedPreferences` file
 * "UserConfig". `init` must run before any other method, because every accessor dereferences `sp`.
 * Scalar values are written with `apply`, which updates memory at once and writes to disk
 * asynchronously. The user, logoff and ring beans are stored as Gson JSON strings and cached in
 * static fields after the first read. Defaults differ per key: the notice flags and tourist-login
 * flag default to true, `getIsTourist` defaults to 1, and the rest default to false, 0 or "".
 */
package cn.gartania.spirit.tools;

import android.content.Context;
import android.content.SharedPreferences;

import cn.gartania.spirit.bean.LogoffBean;
import cn.gartania.spirit.bean.RingBean;
import cn.gartania.spirit.bean.UserInfoBean;

import com.google.gson.Gson;

public class UserConfig {

    private static final String TOKEN = "token";
    private static final String USER = "user";
    private static final String IS_MEMBER = "is_member";
    private static final String IS_TOURIST = "is_tourist";
    private static final String IS_USE_PHONE_NUMBER_LOGIN = "is_use_phone_number_login";
    private static final String IS_TOURIST_LOGIN = "is_tourist_login";
    private static final String IS_SYSTEM_NOTICE = "is_system_notice";
    private static final String IS_SUBSCRIBE_NOTICE = "is_subscribe_notice";
    private static final String IS_SNAP_UP_NOTICE = "is_snap_up_notice";
    private static final String IS_SUBSCRIBE_MESSAGE = "is_subscribe_message";
    private static final String IS_LOGOFF = "IS_LOGOFF";
    private static final String IS_LOTTERY = "IS_LOTTERY";
    private static final String IS_AGREE = "IS_AGREE";
    private static final String EXPIRE_DATE = "EXPIRE_DATE";
    private static final String CHANGE_BG_COLOR = "change_bg_color";
    private static final String PLAY_RING = "play_ring";
    private static final String GT_PUSH_CID = "GT_PUSH_ID";
    private static final String CID = "equipment_id";
    private static final String LOGOFF = "logoff";
    private static final String RING = "ring";

    private static final String DISCOUNT_TIME = "discount_time";


    /**
     * Null until `init` runs, and every other method dereferences it.
     */
    private static SharedPreferences sp;
    /**
     * user, logoff and ring are in-memory copies of the JSON stored under USER, LOGOFF and RING.
     * Their setters update both, but other edits to the file are not seen once a copy is loaded.
     */
    private static UserInfoBean user;
    private static LogoffBean logoff;
    private static RingBean ring;

    public static void setExchangeSwitchStatus(boolean status) {
        // This key is a literal rather than one of the constants above; reads and writes must use
        // the same spelling.
        sp.edit().putBoolean("exchange_switch", status).apply();
    }

    public static boolean isExchangeSwitchStatus() {
        return sp.getBoolean("exchange_switch", false);
    }

    public static void setIsUsePhoneNumberLogin(boolean status) {
        sp.edit().putBoolean(IS_USE_PHONE_NUMBER_LOGIN, status).apply();
    }

    public static boolean isUsePhoneNumberLogin() {
        return sp.getBoolean(IS_USE_PHONE_NUMBER_LOGIN, false);
    }

    public static void setDiscountTime(long discountTime) {
        sp.edit().putLong(DISCOUNT_TIME, discountTime).apply();
    }

    public static long getDiscountTime() {
        return sp.getLong(DISCOUNT_TIME, 0);
    }

    public static void setIsLogoff(boolean status) {
        sp.edit().putBoolean(IS_LOGOFF, status).apply();
    }

    public static boolean isLogoff() {
        return sp.getBoolean(IS_LOGOFF, false);
    }

    public static void setIsSystemNotice(boolean status) {
        sp.edit().putBoolean(IS_SYSTEM_NOTICE, status).apply();
    }

    public static boolean isSystemNotice() {
        // Unset notice switches count as on until the user turns them off.
        return sp.getBoolean(IS_SYSTEM_NOTICE, true);
    }

    public static void setIsSubscribeNotice(boolean status) {
        sp.edit().putBoolean(IS_SUBSCRIBE_NOTICE, status).apply();
    }

    public static boolean isSubscribeNotice() {
        return sp.getBoolean(IS_SUBSCRIBE_NOTICE, true);
    }

    public static void setIsSnapUpNotice(boolean status) {
        sp.edit().putBoolean(IS_SNAP_UP_NOTICE, status).apply();
    }

    public static boolean isSnapUpNotice() {
        return sp.getBoolean(IS_SNAP_UP_NOTICE, true);
    }

    public static void setIsSubscribeMessage(boolean status) {
        sp.edit().putBoolean(IS_SUBSCRIBE_MESSAGE, status).apply();
    }

    public static boolean isSubscribeMessage() {
        return sp.getBoolean(IS_SUBSCRIBE_MESSAGE, true);
    }

    public static int needBlindBoxDialog() {
        // Stored as an int rather than a boolean, so callers may record more than two states.
        return sp.getInt("need_blind_box_dialog", 0);
    }

    public static void setNeedBlindBoxDialog(int status) {
        sp.edit().putInt("need_blind_box_dialog", status).apply();
    }

    public static boolean isFirstShowSubscribePage() {
        return sp.getBoolean("is_first_show", true);
    }

    public static void setIsFirstShowSubscribePage(boolean status) {
        sp.edit().putBoolean("is_first_show", status).apply();
    }

    public static void setIsLottery(boolean status) {
        sp.edit().putBoolean(IS_LOTTERY, status).apply();
    }

    public static boolean isLottery() {
        return sp.getBoolean(IS_LOTTERY, false);
    }

    public static void setIsAgree(boolean status) {
        sp.edit().putBoolean(IS_AGREE, status).apply();
    }

    public static boolean isAgree() {
        return sp.getBoolean(IS_AGREE, false);
    }

    /**
     * Only the first call opens the file; later calls, with any context, are no-ops.
     */
    public static void init(Context context) {
        if (null == sp) {
            sp = context.getSharedPreferences("UserConfig", Context.MODE_PRIVATE);
        }
    }

    public static void setClockTimeList(String clockTimeList) {
        // Null and "" are both stored as "", so the getter cannot tell a cleared list from one
        // never set.
        sp.edit().putString("CLOCK_TIME", null == clockTimeList || clockTimeList.isEmpty() ? "" : clockTimeList).apply();
    }

    public static String getClockTimeList() {
        return sp.getString("CLOCK_TIME", "");
    }

    public static void setToken(String token) {
        // A null or empty token is stored as "", which is also what `getToken` returns before any
        // login.
        sp.edit().putString(TOKEN, null == token || token.isEmpty() ? "" : token).apply();
    }

    public static String getToken() {
        return sp.getString(TOKEN, "");
    }

    public static void setIsMember(int isMember) {
        sp.edit().putInt(IS_MEMBER, isMember).apply();
    }

    public static int getIsMember() {
        return sp.getInt(IS_MEMBER, 0);
    }

    public static void setIsTourist(int isTourist) {
        sp.edit().putInt(IS_TOURIST, isTourist).apply();
    }

    public static int getIsTourist() {
        // The default of 1 means a device with nothing stored counts as a tourist.
        return sp.getInt(IS_TOURIST, 1);
    }

    public static void setGTPushCid(String cid) {
        // Unlike `setToken`, null is passed through, and `putString` with null removes the key, so
        // `getGTPushCid` then returns "".
        sp.edit().putString(GT_PUSH_CID, cid).apply();
    }

    public static String getGTPushCid() {
        return sp.getString(GT_PUSH_CID, "");
    }

    public static LogoffBean getLogoff() {
        if (null == logoff) {
            // With nothing stored, Gson parses "" to null. This getter then returns null and,
            // since the cache stays null, re-parses on every call.
            logoff = new Gson().fromJson(sp.getString(LOGOFF, ""), LogoffBean.class);
        }
        return logoff;
    }

    public static void setLogoff(LogoffBean logoff) {
        UserConfig.logoff = logoff;
        // Passing null stores the JSON text "null", which reads back as null.
        sp.edit().putString(LOGOFF, new Gson().toJson(UserConfig.logoff)).apply();
    }

    public static RingBean getRing() {
        if (null == ring) {
            ring = new Gson().fromJson(sp.getString(RING, ""), RingBean.class);
            // Nothing stored yet: an empty list, so callers never get null.
            if (null == ring) {
                ring = new RingBean();
            }
        }
        return ring;
    }

    public static void setRing(RingBean ring) {
        // Passing null stores "null" and clears the cache, so the next `getRing` parses null and
        // returns a fresh `RingBean`.
        UserConfig.ring = ring;
        sp.edit().putString(RING, new Gson().toJson(UserConfig.ring)).apply();
    }

    public static void setClockStyle(int style) {
        sp.edit().putInt("clock_style", style).apply();
    }

    public static int getClockStyle() {
        return sp.getInt("clock_style", 0);
    }

    public static void setChangeBGColorSecond(int second) {
        sp.edit().putInt(CHANGE_BG_COLOR, second).apply();
    }

    public static int getChangeBGColorSecond() {
        return sp.getInt(CHANGE_BG_COLOR, 0);
    }

    public static void setPlayRingSecond(int second) {
        sp.edit().putInt(PLAY_RING, second).apply();
    }

    public static int getPlayRingSecond() {
        return sp.getInt(PLAY_RING, 0);
    }

    public static void setTodayTimeMillis(String todayTimeMillis) {
        // Kept as a string, so the caller must convert it to and from milliseconds.
        sp.edit().putString("today_time_millis", todayTimeMillis).apply();
    }

    public static String getTodayTimeMillis() {
        return sp.getString("today_time_millis", "");
    }

    public static void setClockSwitch(int status) {
        sp.edit().putInt("clock_switch", status).apply();
    }

    public static int getClockSwitch() {
        return sp.getInt("clock_switch", 0);
    }

    public static void setUser(UserInfoBean UserBean) {
        UserConfig.user = UserBean;
        // As with `setLogoff`, storing null makes `getUser` return null; callers must check for
        // it.
        sp.edit().putString(USER, new Gson().toJson(UserConfig.user)).apply();
    }

    public static UserInfoBean getUser() {
        if (null == user) {
            user = new Gson().fromJson(sp.getString(USER, ""), UserInfoBean.class);
        }
        return user;
    }

    public static void setIsTouristLogin(boolean status) {
        sp.edit().putBoolean(IS_TOURIST_LOGIN, status).apply();
    }

    public static boolean isTouristLogin() {
        // Defaults to true until explicitly set.
        return sp.getBoolean(IS_TOURIST_LOGIN, true);
    }
}
