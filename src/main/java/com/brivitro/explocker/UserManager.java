package com.brivitro.explocker;

import com.brivitro.componentlib.app.ZtoApp;
import com.brivitro.iamaccount.config.model.AvailableLoginMethod;
import com.brivitro.iamaccount.config.model.ConfigInfo;
import com.brivitro.iamaccount.login.model.LoginInfo;
import com.brivitro.iamaccount.login.model.LoginRecord;
import com.brivitro.iamaccount.user.User;
import com.brivitro.iamaccount.util.EncryptedPreferences;

/**
 * The OneConnect (IAM) account store: the signed-in user, the login tokens, the logged-in flag,
 * the login mode and record of the last login and the IAM client config, kept in the app's
 * encrypted preferences. The app graph hands out an instance for logout and clear.
 */
public class UserManager {
    static final String PREFS_NAME = "iamaccount_user";
    static final String KEY_USER = "sp_key_user";
    static final String KEY_LOGIN_INFO = "sp_key_login_info";
    static final String KEY_LOGGED_IN = "sp_key_logged_in";
    static final String KEY_LOGIN_MODE = "sp_key_login_mode";
    static final String KEY_LAST_LOGIN_RECORD = "sp_key_last_login_record";
    static final String KEY_CONFIG_INFO = "sp_key_config_info";

    /** The store of the running application; bound again when the application changes. */
    public static EncryptedPreferences preferences;
    private static Object boundTo;

    static synchronized EncryptedPreferences prefs() {
        if (preferences == null || boundTo != ZtoApp.instance) {
            preferences = new EncryptedPreferences(ZtoApp.instance, PREFS_NAME);
            boundTo = ZtoApp.instance;
        }
        return preferences;
    }

    private static <T> T read(String key, Class<T> type) {
        String json = prefs().getString(key, null);
        return json == null ? null : JsonUtils.fromJson(json, type);
    }

    private static void write(String key, Object value) {
        prefs().editor.putString(key, value == null ? null : JsonUtils.toJson(value)).apply();
    }

    /** The signed-in user, null when nobody is signed in. */
    public static User getUser() {
        return isLoggedIn() ? getSavedUser() : null;
    }

    public static User getCurrentUser() {
        return getUser();
    }

    public static User currentUser() {
        return getUser();
    }

    public static User getInstance() {
        return getUser();
    }

    /** The user of the last login (with the password entered there), kept after logout. */
    public static User getSavedUser() {
        return read(KEY_USER, User.class);
    }

    public static void saveUser(User user) {
        write(KEY_USER, user);
    }

    public static void setUser(User user) {
        saveUser(user);
    }

    public static LoginInfo getLoginInfo() {
        return read(KEY_LOGIN_INFO, LoginInfo.class);
    }

    public static void saveLoginInfo(LoginInfo loginInfo) {
        write(KEY_LOGIN_INFO, loginInfo);
    }

    public static boolean isLoggedIn() {
        return (Boolean) prefs().get(KEY_LOGGED_IN, EncryptedPreferences.TYPE_BOOLEAN, false);
    }

    public static void setLoggedIn(boolean loggedIn) {
        prefs().editor.putBoolean(KEY_LOGGED_IN, loggedIn).apply();
    }

    /** The way of the login screen shown last; the login entry opens that one again. */
    public static void setLoginMode(AvailableLoginMethod.LoginMode mode) {
        prefs().editor.putInt(KEY_LOGIN_MODE, mode.getValue()).apply();
    }

    public static void setLoginMethod(AvailableLoginMethod.LoginMode mode) {
        setLoginMode(mode);
    }

    public static LoginRecord getLoginRecord() {
        return read(KEY_LAST_LOGIN_RECORD, LoginRecord.class);
    }

    public static ConfigInfo getConfigInfo() {
        return read(KEY_CONFIG_INFO, ConfigInfo.class);
    }

    public static void saveConfigInfo(ConfigInfo config) {
        write(KEY_CONFIG_INFO, config);
    }

    /** Ends the session: the tokens and the logged-in flag go, the saved user stays for the next login. */
    public void logout() {
        prefs().editor.remove(KEY_LOGIN_INFO).remove(KEY_LOGGED_IN).apply();
    }

    /** Forgets the account altogether. */
    public void clear() {
        prefs().editor.clear().apply();
    }
}
