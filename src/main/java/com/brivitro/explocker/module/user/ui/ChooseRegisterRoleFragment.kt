/*
 * Lets a new user pick a registration role. initView sets a light title bar and binds the layout,
 * handing the binding a click wrapper around this fragment. Taps reach onViewClick, which maps the
 * site or courier button to its role code, stores that code in RegisterData and navigates to the
 * register screen with it as an argument. Dependency injection is performed from setupImmersionBar
 * rather than initView.
 */
package com.brivitro.explocker.module.user.ui

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation

import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.componentlib.base.ui.ZtoBaseFragment
import com.brivitro.explocker.R
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.RegisterData
import com.brivitro.explocker.databinding.UserFragChooseRoleBinding
import com.brivitro.explocker.ViewClickWrapper
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.module.user.mvvm.bean.result.ACCOUNT_ROLE_TYPE_COURIER
import com.brivitro.explocker.module.user.mvvm.bean.result.ACCOUNT_ROLE_TYPE_SITE
import com.brivitro.libhttp.bean.ApiWrapperBean

class ChooseRegisterRoleFragment : ZtoBaseFragment(), ViewItemListener<Any> {
    override fun getLayoutId() = R.layout.user_frag_choose_role

    private var binding: UserFragChooseRoleBinding? = null
    override fun initView(savedInstanceState: Bundle?) {

        bindAction(Theme.light, R.string.user_register_title, -1, -1)

        binding = DataBindingUtil.bind(contentView)
        binding?.handler = ViewClickWrapper(this)
    }

    override fun setupImmersionBar() {
        AppComponent.getInstance(ZtoApp.getApplication()).inject(this)
    }

    fun navigateToRegister(view: View, roleType: Int) {
        RegisterData.roleType = roleType
        Navigation.findNavController(view).navigate(R.id.action_nav_choose_role_to_register_fragment, RegisterFragmentArgs.Builder(roleType).build().toBundle())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemBind(view: View?, response: Any?) {


    }

    override fun onViewClick(view: View?) {
        // Null views are ignored, and any other id falls through the when with no action.
        if (view == null) return
        when {
            view.id == R.id.btnImSite -> navigateToRegister(view, ACCOUNT_ROLE_TYPE_SITE)
            view.id == R.id.btnImCourier -> navigateToRegister(view, ACCOUNT_ROLE_TYPE_COURIER)
        }
    }

    override fun onError(t: Throwable?) {

    }

    override fun onApiResult(response: Any?) {
        // The as cast throws if the response is null or not an ApiWrapperBean.
        val bean = response as ApiWrapperBean<*>

    }
}
