/*
 * Hosts the cabinet screen by supplying the base activity with the cabinet_main_act layout and a
 * CabinetMainFragment as its root fragment. After the superclass handles an activity result, the
 * same request code, result code and intent go to each fragment that is attached to the support
 * fragment manager at that moment.
 */
package com.brivitro.explocker.module.cabinet.ui

import android.content.Intent
import android.os.Bundle
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.explocker.R
import com.brivitro.libhttp.bean.ApiWrapperBean
import me.yokeyword.fragmentation.SupportFragment

class CabinetMainActivity: ZtoBaseActivity(){

	/**
	 * Each call builds a new fragment instance.
	 */
	override fun getRootFragment(): SupportFragment {
		return CabinetMainFragment()
	}

	override fun initView(bundle: Bundle?) {
	}

	override fun getLayoutId(): Int {
		return R.layout.cabinet_main_act
	}

	override fun onApiResult(result: Any?) {
		var apiWrapperBean = result as ApiWrapperBean<*>?
	}

	override fun onError(e: Throwable?) {
	}


	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Forward the result to every attached fragment
		if (supportFragmentManager.fragments.size > 0) {
			for (fragment  in supportFragmentManager.fragments){
				fragment.onActivityResult(requestCode, resultCode, data)
			}
		}
	}

}
