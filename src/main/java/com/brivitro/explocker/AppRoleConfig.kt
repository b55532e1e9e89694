package com.brivitro.explocker

import android.app.Activity
import android.content.Intent
import com.brivitro.explocker.module.user.mvvm.bean.result.ACCOUNT_ROLE_TYPE_COURIER
import com.brivitro.explocker.module.user.mvvm.bean.result.ACCOUNT_ROLE_TYPE_SITE
import com.brivitro.explocker.module.user.mvvm.bean.result.UserBean
import com.brivitro.framework.original.ZOriginal

/**
 * The signed-in account and its role. The user (UserBean, as JSON under "userBean"), the login
 * account (the mobile) and its password are kept in the app's settings file. A site (库点) account,
 * courierType 1, gets the store-side home and pages; every other account is a courier.
 */
object AppRoleConfig {

    private const val KEY_USER = "userBean"
    private const val KEY_ACCOUNT = "account"
    private const val KEY_PASSWORD = "password"
    private const val KEY_LOGIN = "Login"

    @JvmField
    val instance: AppRoleConfig = this

    fun getInstance(): AppRoleConfig = this

    /** The role of the saved user, read once and then kept until a user is saved. */
    private var role: Int? = null

    private fun role(): Int = role ?: loadRole().also { role = it }

    private fun loadRole(): Int = getUserBean()?.courierType ?: ACCOUNT_ROLE_TYPE_COURIER

    /** Reads the role again from the saved user. */
    fun initRoles() {
        role = loadRole()
    }

    fun isSiteRole(): Boolean = role() == ACCOUNT_ROLE_TYPE_SITE

    val isSite: Boolean
        get() = isSiteRole()

    @get:JvmName("enabled")
    val isEnabled: Boolean
        get() = isSiteRole()

    fun isEnabled(): Boolean = isSiteRole()

    fun isEnterpriseRole(): Boolean = isSiteRole()

    fun isRnMode(): Boolean = isSiteRole()

    fun isValid(): Boolean = isSiteRole()

    // ---------- the user ----------

    fun getUserBean(): UserBean? {
        val json = PreferenceStore.getString(KEY_USER)
        if (json.isNullOrEmpty()) return null
        return JsonUtils.fromJson(json, UserBean::class.java)
    }

    fun getUserInfo(): UserBean? = getUserBean()

    fun userInfo(): UserBean? = getUserBean()

    /** Saves the user; its courierType becomes the role at once. */
    fun saveUserBean(userBean: UserBean?) {
        if (userBean == null) {
            PreferenceStore.remove(KEY_USER)
        } else {
            PreferenceStore.putString(KEY_USER, JsonUtils.toJson(userBean))
        }
        role = userBean?.courierType ?: ACCOUNT_ROLE_TYPE_COURIER
        signInPages(userBean)
    }

    /**
     * React Native pages (ZRNUser) and ZMAS read the user that ZOriginal holds, which
     * TxRNInitialization sets at start: hand them the user saved (or cleared) since, in its fields.
     */
    private fun signInPages(u: UserBean?) = ZOriginal.configParams(u?.courierId?.toString() ?: "", u?.account ?: "",
        u?.name ?: "", u?.companyCode ?: "", RnModuleRegistry.instance.extraMap)

    fun saveUser(userBean: UserBean?) = saveUserBean(userBean)

    fun setUserBean(userBean: UserBean?) = saveUserBean(userBean)

    fun saveUserInfo(userBean: UserBean?) = saveUserBean(userBean)

    // ---------- the login account (the mobile) and password ----------

    fun getAccount(): String? = PreferenceStore.prefs.getString(KEY_ACCOUNT, "")

    fun setAccount(account: String?) {
        PreferenceStore.putString(KEY_ACCOUNT, account ?: "")
    }

    fun saveAccount(account: String?) = setAccount(account)

    fun saveMobile(mobile: String?) = setAccount(mobile)

    fun getUserId(): String? = getAccount()

    val mobile: String?
        get() = getAccount()

    fun getPassword(): String? = PreferenceStore.prefs.getString(KEY_PASSWORD, "")

    fun setPassword(password: String?) {
        PreferenceStore.putString(KEY_PASSWORD, password ?: "")
    }

    fun savePassword(password: String?) = setPassword(password)

    /** The account the weak-password check sends, as its mobile. */
    fun getAccountName(): String? = getAccount()

    // ---------- logging out ----------

    /** Forgets that a user is signed in, who it was and its password; the account stays to fill the login form. */
    fun clearLogin() {
        PreferenceStore.prefs.edit().putBoolean(KEY_LOGIN, false).remove(KEY_USER).remove(KEY_PASSWORD).apply()
        role = null
        signInPages(null)
    }

    /**
     * Logs out and closes every screen, then starts the app again from its launcher screen, which
     * finds no login and opens the login page.
     */
    fun logout(activity: Activity?) {
        clearLogin()
        val context = activity ?: StringUtils.getApp()
        val stack = ActivityStack.Holder.INSTANCE
        for (open in stack.snapshot()) {
            open.finish()
        }
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(launch)
    }

    fun logoutActivity(activity: Activity?) = logout(activity)
}
