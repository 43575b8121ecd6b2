/*
 * Static store over one private SharedPreferences file named after the app's package name. init
 * must run before any other call, since the context and file name stay null until then. It keeps
 * the login response as JSON with its token beside it, a saved user name and password, and
 * arbitrary typed values or Gson-serialized objects under caller keys. Login state is worked out
 * from the expiry in the token's middle, base64url-encoded JSON segment. Every write uses
 * commit(), which writes synchronously on the calling thread.
 */
package com.solneto.xbqcore.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.net.TimeUnitEnum;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.net.common.vo.UserFeatureVO;
import com.solneto.xbqcore.net.common.vo.UserPassword;
import com.solneto.xbqcore.utils.gson.GsonUtil;

import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class CacheUtils {
    /**
     * Preference file name; set from the package name in init and null before then.
     */
    private static String SHARED_PREFERENCE_KEY;
    private static Context context;

    private static final String loginDataKey = "loginData";
    private static final String accessTokenKey = "loginData.token";
    private static final String userNameKey = "login.userName";
    private static final String passwordKey = "login.password";


    public static void init(Context context) {
        CacheUtils.context = context;
        SHARED_PREFERENCE_KEY = context.getPackageName();
    }

    private static SharedPreferences getSharedPreferences(String key) {
        return context.getSharedPreferences(key, Context.MODE_PRIVATE);
    }

    private static SharedPreferences getAppPreferences() {
        return getSharedPreferences(SHARED_PREFERENCE_KEY);
    }

    /**
     * The JSON and the token go into one editor, so a single commit stores both; a null loginData
     * fails at getToken.
     */
    public static void setLoginData(LoginVO loginData) {
        String json = GsonUtil.toJson(loginData);
        getAppPreferences()
                .edit()
                .putString(loginDataKey, json)
                .putString(accessTokenKey, loginData.getToken())
                .commit();
    }

    /**
     * Clears the login data, the token and the saved credentials; keys written through save or
     * saveObj are left in place.
     */
    public static void exitLogin() {
        getAppPreferences()
                .edit()
                .remove(loginDataKey)
                .remove(accessTokenKey)
                .remove(userNameKey)
                .remove(passwordKey)
                .commit();
    }

    /**
     * Each call parses the stored login JSON again; the default is returned when no login is
     * stored.
     */
    public static String getConfig(String key, String defaultValue) {
        LoginVO loginVO = CacheUtils.getLoginData();
        if (loginVO == null) return defaultValue;

        return loginVO.getConfig(key, defaultValue);
    }

    public static int getConfigInt(String key, int defaultValue) {
        LoginVO loginVO = CacheUtils.getLoginData();
        if (loginVO == null) return defaultValue;

        return loginVO.getConfigInt(key, defaultValue);
    }

    /**
     * 存入账号和密码
     */
    public static void setUserNamePassword(String userName, String password) {
        getAppPreferences()
                .edit()
                .putString(userNameKey, userName)
                .putString(passwordKey, password)
                .commit();
    }

    /**
     * Presence is decided by the user name key alone; a missing password comes back as "", and
     * null means credentials were never saved.
     */
    public static UserPassword getUserPassword() {
        SharedPreferences sp = getAppPreferences();
        if (sp.contains(userNameKey)) {
            String userName = sp.getString(userNameKey, "");
            String password = sp.getString(passwordKey, "");
            return new UserPassword(userName, password);
        }
        return null;
    }

    public static String getUserName() {
        SharedPreferences sp = getAppPreferences();
        if (sp.contains(userNameKey)) {
            return sp.getString(userNameKey, "");
        }
        return null;
    }

    /**
     * Returns null when the key is missing or holds an empty string; otherwise the JSON is parsed
     * into a LoginVO.
     */
    public static LoginVO getLoginData() {
        SharedPreferences sp = getAppPreferences();
        if (!sp.contains(loginDataKey)) return null;

        String json = sp.getString(loginDataKey, "");
        if (TextUtils.isEmpty(json)) return null;

        return GsonUtil.fromJson(json, new TypeToken<LoginVO>() {
        }.getType());
    }

    /**
     * The token must split into exactly three dot-separated parts. The middle part is
     * base64url-decoded into UTF-8 JSON, and its exp, in seconds, is multiplied by 1000 and
     * compared with the current time in milliseconds. For example, exp 2000 gives 2000000 ms. When
     * exp is absent, the value from TimeUtils goes through the same multiply-and-compare.
     */
    public static boolean isLogin() {
        String token = getToken();
        if (TextUtils.isEmpty(token)) return false;
        // 根据token判断是否过期

        String[] tokens = token.split("\\.");
        if (tokens.length != 3) return false;

        // base64url
        byte[] bytes = Base64.decode(tokens[1], Base64.URL_SAFE);
        String payload = Charset.forName("utf-8").decode(ByteBuffer.wrap(bytes)).toString();
        try {
            Log.d("lhp", "token payload: " + payload);
            JSONObject object = new JSONObject(payload);
            long exp = object.optLong("exp", TimeUtils.getTimeAfterNow(1, TimeUnitEnum.DAY).getTime());
            return exp * 1000 > System.currentTimeMillis();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Returns "" when no token is stored, which isLogin treats as logged out.
     */
    public static String getToken() {
        return getAppPreferences().getString(accessTokenKey, "");
    }

    /**
     * Returns false without stored login data. Otherwise it takes the first user feature equal to
     * the requested one and requires that it is valid; no match (null from first) also gives
     * false.
     */
    public static boolean canUse(FeatureEnum feature) {
        LoginVO loginData = getLoginData();
        if (loginData == null) {
            Log.d("lhp", "还没登录");
            return false;
        }

        UserFeatureVO userFeatureVO = Linq.of(loginData.getUserFeatures()).first(userFeatureVO1 -> userFeatureVO1.getFeature().equals(feature));
        return userFeatureVO != null && userFeatureVO.isValid();
    }

    /**
     * 存入String数据
     */
    public static void save(String key, String value) {
        // Each save overload commits one key at once; saving a key again overwrites the earlier
        // value.
        getAppPreferences()
                .edit()
                .putString(key, value)
                .commit();
    }

    /**
     * 存入数据
     */
    public static void save(String key, int value) {
        getAppPreferences()
                .edit()
                .putInt(key, value)
                .commit();
    }

    /**
     * 存入数据
     */
    public static void save(String key, long value) {
        getAppPreferences()
                .edit()
                .putLong(key, value)
                .commit();
    }

    /**
     * 存入数据
     */
    public static void save(String key, float value) {
        getAppPreferences()
                .edit()
                .putFloat(key, value)
                .commit();
    }

    /**
     * 存入数据
     */
    public static void save(String key, boolean value) {
        getAppPreferences()
                .edit()
                .putBoolean(key, value)
                .commit();
    }

    /**
     * 存入数据
     */
    public static void save(String key, Set<String> value) {
        getAppPreferences()
                .edit()
                .putStringSet(key, value)
                .commit();
    }

    /**
     * 保存对象
     */
    public static void saveObj(String key, Object obj) {
        // The object is stored as a JSON string, so it is read back with getObj under the same
        // key.
        getAppPreferences()
                .edit()
                .putString(key, GsonUtil.toJson(obj))
                .commit();
    }


    public static void remove(String key) {
        getAppPreferences()
                .edit()
                .remove(key)
                .commit();
    }

    /**
     * Matching keys are collected into one editor and committed once. With prefix "a.", "a.x" is
     * removed and "b.a.x" stays.
     */
    public static void removeByPrefix(String prefix) {
        SharedPreferences sp = getAppPreferences();
        SharedPreferences.Editor editor = sp.edit();
        Linq.of(sp.getAll().keySet()).forEach(key -> {
            if (key.startsWith(prefix)) {
                editor.remove(key);
            }
        });
        editor.commit();
    }

    /**
     * 读取数据
     */
    public static String get(String key, String def) {
        return getAppPreferences().getString(key, def);
    }

    /**
     * 读取数据
     */
    public static int get(String key, int def) {
        return getAppPreferences().getInt(key, def);
    }

    /**
     * 读取数据
     */
    public static long get(String key, long def) {
        return getAppPreferences().getLong(key, def);
    }

    /**
     * 读取数据
     */
    public static float get(String key, float def) {
        return getAppPreferences().getFloat(key, def);
    }

    /**
     * 读取数据
     */
    public static Set<String> get(String key, Set<String> def) {
        return getAppPreferences().getStringSet(key, def);
    }

    /**
     * 读取对象
     */
    public static <T> T getObj(String key, Class<T> clazz) {
        // Returns null for a missing or empty value; otherwise Gson parses the stored JSON into
        // clazz.
        String json = getAppPreferences().getString(key, "");
        if (TextUtils.isEmpty(json)) return null;

        return GsonUtil.fromJson(json, clazz);
    }

    /**
     * 读取对象
     */
    public static <T> T getObj(String key, Type type) {
        // Like the Class version, but it takes a full Type, so generic types such as lists parse
        // with their element type.
        String json = getAppPreferences().getString(key, "");
        if (TextUtils.isEmpty(json)) return null;

        return GsonUtil.fromJson(json, type);
    }
}
