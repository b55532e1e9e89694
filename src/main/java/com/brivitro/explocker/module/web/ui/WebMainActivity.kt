/*
 * Hosts the nav_web navigation graph and chooses its start destination from the injected flag.
 * "agreement" and "banner" select their own fragments, and any other value, including an empty
 * one, selects the normal web fragment. Every branch packs url into a bundle through
 * AgreementWebFragmentArgs, and "banner" also adds "title". The graph is set with that bundle, so
 * the start fragment receives these values as its arguments.
 */
package com.brivitro.explocker.module.web.ui

import android.os.Bundle
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.libhttp.bean.ApiWrapperBean
import me.yokeyword.fragmentation.SupportFragment

class WebMainActivity : ZtoBaseActivity() {

    @Autowired @JvmField var url: String = ""
    @Autowired @JvmField var flag: String = ""
    @Autowired @JvmField var title: String = ""
    override fun getLayoutId(): Int {
        return R.layout.default_act
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Injection must come first, since flag, url and title are read just below.
        Router2.getInstance().inject(this)
        // The layout must contain a NavHostFragment with id frag_nav; otherwise the non-null
        // assertion throws.
        val finalHost = supportFragmentManager.findFragmentById(R.id.frag_nav) as NavHostFragment?
        val navController = finalHost!!.navController
        val navInflater = navController.navInflater
        val navGraph: NavGraph = navInflater.inflate(R.navigation.nav_web)
        val startDestination: Int
        val bundle: Bundle
        if ("agreement" == flag) {
            startDestination = R.id.nav_web_agree_frag
            navGraph.setStartDestination(startDestination)
            bundle = AgreementWebFragmentArgs.Builder(url).build().toBundle()
        } else if ("banner" == flag) {
            startDestination = R.id.nav_web_banner_frag
            navGraph.setStartDestination(startDestination)
            bundle = AgreementWebFragmentArgs.Builder(url).build().toBundle()
            bundle.putString("title", title)
        } else {
            startDestination = R.id.nav_web_normal_frag
            navGraph.setStartDestination(startDestination)
            bundle = AgreementWebFragmentArgs.Builder(url).build().toBundle()
        }
        // The bundle passed here becomes the start destination's arguments, which is where
        // NoramlWebFragment's navArgs finds url.
        navController.setGraph(navGraph, bundle)
    }

    override fun onApiResult(obj: Any?) {
        val bean: ApiWrapperBean<Map<String, String?>>? = obj as ApiWrapperBean<Map<String, String?>>?
    }

    override fun onError(e: Throwable) {
    }

    override fun getRootFragment(): SupportFragment? {
        return null
    }

}
