/*
 * Hosts the user screens in the frag_nav NavHostFragment, choosing which navigation graph to load
 * from the identify extra and passing start arguments for some graphs. Extras are injected into
 * the annotated fields at the start of initView, so they must be in place before the graph choice
 * is made. Back presses are resolved by current destination: some screens navigate up within the
 * graph, others close the activity, and the rest use the base handling.
 */
package com.brivitro.explocker.module.user.ui

import android.os.Bundle
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.libhttp.bean.ApiWrapperBean
import me.yokeyword.fragmentation.SupportFragment

/**
 * 用户中心主页
 */
class UserMainActivity : ZtoBaseActivity() {

    companion object {
        const val NO_FLAG = 0
    }

    /**
     * 参数:工作书状态
     */
    @Autowired
    @JvmField
    var workStatus = NO_FLAG

    /**
     * Selects the graph in initView; the default -1 matches no branch, so no graph is set.
     */
    @Autowired
    @JvmField
    var identify = -1

    /**
     * 上个Activity的类名
     */
    @Autowired
    @JvmField
    var fromActionName: String? = ""

    /**
     * 是否来自 我的中心
     */
    @Autowired
    @JvmField
    var fromMe = true

    override fun getLayoutId(): Int {
        return R.layout.default_act
    }

    /**
     * No root fragment is used; screens come from the frag_nav host instead.
     */
    override fun getRootFragment(): SupportFragment? {
        return null
    }

    override fun isEnabled2(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must precede the when below; without it identify stays -1 and no graph is loaded.
        Router2.getInstance().inject(this)

        // Codes 5, 6, 4 and 8 inflate a graph themselves to set a start destination or arguments;
        // codes 1, 2 and 3 go through setNavGraph.
        when (identify) {
            5 -> {
                val navHostFragment = supportFragmentManager.findFragmentById(R.id.frag_nav) as NavHostFragment
                val graph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_user_saleman_identify)
                // The start destination is changed before setGraph, because setGraph opens the
                // graph at its start destination.
                graph.setStartDestination(R.id.nav_salesman_info_frag)
                navHostFragment.navController.setGraph(graph)
            }

            6 -> {
                val navHostFragment = supportFragmentManager.findFragmentById(R.id.frag_nav) as NavHostFragment
                val graph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_user_enterprise_cert)
                val navController = navHostFragment.navController
                // workStatus and fromMe from the intent become the start destination's arguments.
                navController.setGraph(graph, EnterpriseCertFragmentArgs.Builder(workStatus, fromMe).build().toBundle())
            }

            4 -> {
                val navHostFragment = supportFragmentManager.findFragmentById(R.id.frag_nav) as NavHostFragment
                val graph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_user_reale_name_identify)
                graph.setStartDestination(R.id.nav_me_identify_main_frag)
                val args = IdentifyMainFragmentArgs.Builder(0, true).build().toBundle()
                navHostFragment.navController.setGraph(graph, args)
            }
            8 -> {
                val navHostFragment = supportFragmentManager.findFragmentById(R.id.frag_nav) as NavHostFragment
                val graph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_user_reale_name_ver_status_identify)
                val navController = navHostFragment.navController
                navController.setGraph(graph, VerStatusFragmentArgs.Builder(0, true).build().toBundle())
            }
            1 -> {
                setNavGraph(R.navigation.nav_user_personal_center)
            }
            2 -> {
                setNavGraph(R.navigation.nav_user_auth)
            }
            3 -> {
                setNavGraph(R.navigation.nav_user_register)
            }
        }
    }

    /**
     * Results are ignored in this activity.
     */
    override fun onApiResult(data: Any?) {// no to use here
        val wrapperBean = data as ApiWrapperBean<*>?
    }

    override fun onError(throwable: Throwable?) {

    }

    override fun handleBackPressed() {
        // A null fromActionName gives false, so this branch is skipped.
        val isFromSaleManInfoIdentify = fromActionName == LoginActivity::class.simpleName
        if (isFromSaleManInfoIdentify) {
            val destination = NavHostFragment.findNavController(
                supportFragmentManager.findFragmentById(R.id.frag_nav)!!
            ).currentDestination
            // Runs before the navigateUp list below, which also contains nav_identify_main_frag,
            // so when coming from the login screen that destination falls back to the base
            // handling.
            if (destination != null && destination.id == R.id.nav_identify_main_frag) {
                super.handleBackPressed()
                return
            }
        }

        val fragment = supportFragmentManager.findFragmentById(R.id.frag_nav)
        val navController = NavHostFragment.findNavController(fragment!!)
        val destination = navController.currentDestination
        val destinationId = destination?.id

        // Inner steps of a flow go back one step within the graph.
        if (destinationId == R.id.nav_register_frag
            || destinationId == R.id.nav_identify_main_frag
            || destinationId == R.id.nav_id_card_info_frag
            || destinationId == R.id.nav_face_identify_main_frag
            || destinationId == R.id.nav_face_liveness_frag
            || destinationId == R.id.nav_manual_check_frag
        ) {
            Navigation.findNavController(this, R.id.frag_nav).navigateUp()
            return
        }
        // These destinations close the whole activity instead of popping back.
        if (destinationId == R.id.nav_salesman_info_frag
            || destinationId == R.id.nav_personal_auth_frag
            || destinationId == R.id.nav_personal_center_frag
            || destinationId == R.id.nav_me_identify_main_frag
            || destinationId == R.id.nav_me_ver_status_frag
            || destinationId == R.id.nav_ver_status_frag
        ) {
            finish()
            return
        }
        // Any other destination, or none, gets the base handling.
        super.handleBackPressed()
    }
}
