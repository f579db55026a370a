/*
 * Reads and writes the signed-in account in one private SharedPreferences file named "account".
 * Every value is stored as a string except the login flag, which is a boolean. saveUserInfo writes
 * the server's profile under its property names, and the getters read those same keys back. logout
 * empties the file except for the last phone number.
 */
package app.cleaner;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belmeno.cloud.quickcleanserver.bean.InfoBean;

import java.util.Map;

/**
 * 当前登录的专员：token、登录状态、上次输入的手机号，以及服务器给的个人信息（InfoBean），
 * 都存在 SharedPreferences 里。取不到的值是 ""。
 */
public class AccountManager {

    /**
     * This key holds a boolean, unlike every other key in the file.
     */
    private static final String LOGIN = "login";
    private static final String LAST_TIME_NAME = "lastTimeName";

    /**
     * Every read and write opens the same file by name, so any context gives the same data.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("account", Context.MODE_PRIVATE);
    }

    /**
     * A missing key reads as "", never null.
     */
    private static String get(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    /**
     * apply() writes to disk in the background; the new value is readable in memory at once.
     */
    private static void put(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * Stores every field of the server's profile under its own name; a field the answer leaves
     * out keeps its stored value. login is true when called at login, false on a refresh.
     */
    public static void saveUserInfo(Context context, InfoBean info, boolean login) {
        // All profile fields go into one editor so they are saved with a single apply().
        SharedPreferences.Editor editor = prefs(context).edit();
        // fastjson turns the bean into a JSONObject keyed by property name. A getter below only
        // finds a value when its key equals one of those names, for example "realName" or
        // "headImg".
        for (Map.Entry<String, Object> entry : ((JSONObject) JSON.toJSON(info)).entrySet()) {
            if (entry.getValue() != null) {
                // Non-string values are kept as their text, so a number 3 is stored as "3" and
                // read back as that string.
                editor.putString(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        editor.apply();
    }

    public static void setLoginStateAsync(Context context) {
        prefs(context).edit().putBoolean(LOGIN, true).apply();
    }

    /**
     * Stays false until setLoginStateAsync runs, and becomes false again after logout.
     */
    public static boolean isLoggedIn(Context context) {
        return prefs(context).getBoolean(LOGIN, false);
    }

    /** Forgets the account, keeping only the last phone number typed at login. */
    public static void logout(Context context) {
        // Read before clearing, because clear() drops this key along with the rest.
        String lastTimeName = getLastTimeName(context);
        // SharedPreferences applies clear() before the puts of the same editor, so the phone
        // number written here survives the clear.
        prefs(context).edit().clear().putString(LAST_TIME_NAME, lastTimeName).apply();
    }

    public static void setToken(Context context, String token) {
        put(context, "token", token);
    }

    /**
     * "" when no token was ever set or after logout.
     */
    public static String getToken(Context context) {
        return get(context, "token");
    }

    public static void setTokenTime(Context context, String tokenTime) {
        put(context, "tokenTime", tokenTime);
    }

    public static void setLastTimeName(Context context, String phone) {
        put(context, LAST_TIME_NAME, phone);
    }

    public static String getLastTimeName(Context context) {
        return get(context, LAST_TIME_NAME);
    }

    public static void setAcceptStatus(Context context, String acceptStatus) {
        put(context, "acceptStatus", acceptStatus);
    }

    public static String getAcceptStatus(Context context) {
        return get(context, "acceptStatus");
    }

    public static String getTell(Context context) {
        return get(context, "tell");
    }

    public static String getPassword(Context context) {
        return get(context, "password");
    }

    public static String getCleanerCodeValue(Context context) {
        return get(context, "cleanerCode");
    }

    public static String getCleanerLevel(Context context) {
        return get(context, "cleanerLevel");
    }

    public static String getIsAuth(Context context) {
        return get(context, "isAuth");
    }

    public static String getAmount(Context context) {
        return get(context, "amount");
    }

    public static String getCreateTime(Context context) {
        return get(context, "createTime");
    }

    public static String getSex(Context context) {
        return get(context, "sex");
    }

    public static String getBirthday(Context context) {
        return get(context, "birthday");
    }

    /**
     * The picture's address is stored under the key "headImg".
     */
    public static String getHeadPic(Context context) {
        return get(context, "headImg");
    }

    public static String getEmergencyContactName(Context context) {
        return get(context, "emergencyContactName");
    }

    public static String getEmergencyContactTell(Context context) {
        return get(context, "emergencyContactTell");
    }

    public static String getRealName(Context context) {
        return get(context, "realName");
    }

    public static String getServiceName(Context context) {
        return get(context, "serviceName");
    }

    public static String getIdCardNum(Context context) {
        return get(context, "idCardNum");
    }

    public static String getNowAddress(Context context) {
        return get(context, "nowAddress");
    }

    public static String getIdCardImgFront(Context context) {
        return get(context, "idCardImgFront");
    }

    public static String getIdCardImgBack(Context context) {
        return get(context, "idCardImgBack");
    }

    public static String getUcHealthCertificate(Context context) {
        return get(context, "ucHealthCertificate");
    }
}
