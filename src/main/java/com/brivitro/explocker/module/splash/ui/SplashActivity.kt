/*
 * Launch screen that first requests runtime permissions and loads a remote on/off flag. The
 * permission results are delayed 800 ms, then handed to SplashLoginConsumer on the main thread.
 * The remote flag arrives in onApiResult, where it is compared with the copy kept in preferences.
 * When the two differ, the new value is stored, the saved login state is cleared, every activity
 * in the task is finished and the user is sent to a login screen chosen by the new value. The
 * login, flag and home-entered states are Boolean preferences that default to false.
 */
package com.brivitro.explocker.module.splash.ui

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CALL_PHONE
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_SETTINGS
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.explocker.BillingDetailViewModel
import com.brivitro.explocker.GetOneConnectEnableRequest
import com.brivitro.explocker.PermissionHelper
import com.brivitro.explocker.PreferenceDelegate
import com.brivitro.explocker.R
import com.brivitro.explocker.SplashLoginConsumer
import com.brivitro.explocker.UserManager
import com.brivitro.explocker.UserNavigator
import com.brivitro.explocker.ViewClickWrapper
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.app.GetOneConnectEnableBean
import com.brivitro.explocker.databinding.SplashActLauncherBinding
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil
import com.brivitro.libhttp.bean.ApiWrapperBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.yokeyword.fragmentation.SupportFragment
import java.util.concurrent.TimeUnit

class SplashActivity : ZtoBaseActivity(), ViewItemListener<Any> {

    private var binding: SplashActLauncherBinding? = null
    /**
     * Set to true only in onApiResult, when a changed server flag forces the app to leave this
     * screen.
     */
    var navigated = false
    private val loginPreference = PreferenceDelegate("Login", false)
    private val oneConnectPreference = PreferenceDelegate("OneConnectEnable", false)
    private val enterHomePreference = PreferenceDelegate("HasEnterHome", false)
    /**
     * Reads and writes go through loginPreference, so the value persists across launches.
     */
    var mIsLogin: Boolean by loginPreference
    private var mOneConnectEnable: Boolean by oneConnectPreference
    var mHasEnterHome: Boolean by enterHomePreference
    lateinit var mApi: GetOneConnectEnableRequest
    lateinit var mViewModel: BillingDetailViewModel


    @SuppressLint("CheckResult")
    override fun initView(state: Bundle?) {
        // Cleared on every splash start, so the home-entered state never carries over from an
        // earlier session.
        mHasEnterHome = false
        // mViewModel and mApi are lateinit, so both must be assigned before initView runs;
        // otherwise Kotlin throws UninitializedPropertyAccessException here or at the
        // loadOneConnectEnable call.
        sendRequest(mViewModel, this, this)

        binding = DataBindingUtil.bind(contentView)
        binding?.apply { clickHandler = ViewClickWrapper(this@SplashActivity) }
        // Each requested permission emits its own result; the 800 ms delay keeps the splash on
        // screen before SplashLoginConsumer receives results on the main thread.
        PermissionHelper(this)
            .requestEach(
                // 开启默认的存储权限
                WRITE_EXTERNAL_STORAGE,
                READ_EXTERNAL_STORAGE,
                READ_PHONE_STATE,
                READ_PHONE_STATE,
                CALL_PHONE,
                ACCESS_COARSE_LOCATION,//获取网络对应的基站位置信息
                ACCESS_FINE_LOCATION,//同时读取 GPS 信息
                WRITE_SETTINGS//允许修改手机系统设置
            )
            .delay(800, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SplashLoginConsumer(this))
        mViewModel.loadOneConnectEnable(mApi)
    }


    override fun isFullScreen(): Boolean {
        return true;
    }

    override fun getLayoutId(): Int = R.layout.splash_act_launcher
    override fun getRootFragment(): SupportFragment? = null
    override fun onViewClick(v: View?) {
        when (v?.id) {}
    }

    /**
     * A null result does nothing, and a non-ApiWrapperBean result throws ClassCastException. For
     * example, with a stored flag of false and a server value of true: true is stored, login is
     * cleared, the task is finished, and because the check below reads the newly stored true,
     * startLoginByMode is called.
     */
    override fun onApiResult(result: Any?) {
        val apiWrapperBean = result as ApiWrapperBean<*>?
        apiWrapperBean?.let {
            val item = apiWrapperBean.t as GetOneConnectEnableBean
            Log.e("mOneConnectEnable", "" + item.enabled.toString())
            if (item.enabled != isOneConnectEnabled) {
                //目前的场景  数据从服务器拿回有差异直接退出APP
                mOneConnectEnable = item.enabled
                mIsLogin = false
                navigated = true
                finishAffinity()
                // Runs after the assignment above, so the branch follows the new server value, not
                // the old one.
                if (isOneConnectEnabled) {
                    UserManager.setLoggedIn(false)
                    BridgeUtil.startLoginByMode(this)
                } else {
                    ZtoApp.getAppGraph().accountStore().clear()
                    UserNavigator().logoutAndOpenLogin("")
                }
            }
        }
    }

    /**
     * Reads through the preference on each access, so it reflects writes made in onApiResult.
     */
    val isOneConnectEnabled: Boolean
        get() = mOneConnectEnable

    /**
     * Errors are only logged, and the stored flag keeps its previous value.
     */
    override fun onError(e: Throwable?) {
        Log.e("mOneConnectEnable--", "$e")
    }

    override fun onItemBind(v: View?, item: Any?) {
    }
}
