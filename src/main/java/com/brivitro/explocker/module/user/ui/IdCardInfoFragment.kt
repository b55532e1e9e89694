/*
 * Shows the ID card fields received as navigation arguments, wires the next, edit-name and
 * upload-again buttons, and moves on to face identification once the ID card request reports back.
 * Dependencies are injected in setupImmersionBar, and initView reads mViewModel, so that injection
 * has to run before initView. The user LiveData lives in an activity-scoped UserInfoVm, so the
 * name written in onApiResult is visible to other screens of the same activity. onApiResult acts
 * only on results whose apiName equals mIdCardApi.apiName, and only while this screen is still the
 * current destination.
 */
package com.brivitro.explocker.module.user.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.componentlib.base.ui.ZtoBaseFragment
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.AuthenticationRequest
import com.brivitro.explocker.CertStatusViewModel
import com.brivitro.explocker.IdCardClickListener
import com.brivitro.explocker.R
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.UserInfoObserver
import com.brivitro.explocker.ViewClickBinder
import com.brivitro.explocker.module.user.mvvm.bean.result.UserBean
import com.brivitro.explocker.module.user.mvvm.vm.UserInfoVm
import com.brivitro.explocker.module.user.widget.IdentifyInfoItem
import com.brivitro.libhttp.bean.ApiWrapperBean

class IdCardInfoFragment : ZtoBaseFragment() {
    /**
     * Set by the injection in setupImmersionBar together with mIdCardApi; reading either before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: CertStatusViewModel
    lateinit var mIdCardApi: AuthenticationRequest

    val args: IdCardInfoFragmentArgs by navArgs()
    /**
     * Copied from args.isFromMe in initView and passed unchanged to the face identification
     * screen.
     */
    private var fromMe: Boolean = false

    private var userInfoVm: UserInfoVm? = null

    override fun initView(bundle: Bundle?) {
        sendRequest(mViewModel, this, this)
        initDialogManager()

        fromMe = args.isFromMe

        bindAction(Theme.light, R.string.user_identity_verification_title, -1, -1)

        requireView().findViewById<IdentifyInfoItem>(R.id.iii_name)
            ?.value = args.name

        requireView().findViewById<IdentifyInfoItem>(R.id.iii_id_card)
            ?.value = args.idcard
        requireView().findViewById<IdentifyInfoItem>(R.id.iii_addr)
            ?.value = args.addr
        requireView().findViewById<IdentifyInfoItem>(R.id.iii_time)
            ?.value = args.timeutil
        requireView().findViewById<IdentifyInfoItem>(R.id.iii_issuing_authority)
            ?.value = args.sauthority

        ViewClickBinder.bind(IdCardClickListener(this),
            requireView().findViewById(R.id.txt_next),
            requireView().findViewById(R.id.txt_edt_name),
            requireView().findViewById(R.id.txt_upload_again))

        // The user view model is shared with the hosting activity
        if (userInfoVm == null) {
            // Scoped to requireActivity(), so every fragment of this activity that asks for
            // UserInfoVm gets the same instance; the null check stops it being fetched again on
            // later initView calls.
            userInfoVm = ViewModelProviders.of(requireActivity()).get(UserInfoVm::class.java)
        }
        userInfoVm?.let { userInfoViewModel ->
            if (userInfoViewModel.user == null) {
                val liveUserInfo = MutableLiveData<UserBean>()
                userInfoViewModel.user = liveUserInfo
            }
            // Observed with viewLifecycleOwner, so the observer is dropped when this view is
            // destroyed and added again on the next initView without stacking up.
            userInfoViewModel.user!!.observe(viewLifecycleOwner, UserInfoObserver(this))
        }
    }

    override fun goBack() {
        Navigation.findNavController(requireView()).navigateUp()
    }

    override fun setupImmersionBar() {
        AppComponent.getInstance(ZtoApp.getApplication()).inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.user_frg_id_card_info
    }

    override fun isEnabled2() = true

    override fun onError(e: Throwable?) {
        ToastUtils.showToast((e as ApiException).msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onApiResult(result: Any?) {
        val apiWrapperBean = result as ApiWrapperBean<*>?
        if (apiWrapperBean != null && apiWrapperBean.apiName == mIdCardApi.apiName) {
            val navController = Navigation.findNavController(
                requireView().findViewById<IdentifyInfoItem>(R.id.iii_name)!!

            )

            // Acts only while this screen is the current destination, so a late or repeated result
            // does not trigger a second navigation.
            if (null != navController.currentDestination && navController.currentDestination!!.id == R.id.nav_id_card_info_frag

            ) {
                // Only the name is carried over; every other field is empty text or -1.
                val userBean = UserBean(
                    requireView().findViewById<IdentifyInfoItem>(R.id.iii_name)?.value ?: "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    -1,
                    -1,
                    -1,
                    ""
                )
                // Writes into the shared LiveData, so its observers, including this fragment's
                // UserInfoObserver, receive the new UserBean.
                userInfoVm?.let { infoVm ->
                    infoVm.user!!.value = userBean
                }

                // fromMe is forwarded so the face identification screen gets the same origin flag.
                val faceIdentifyMainFragmentArgs = FaceIdentifyMainFragmentArgs.Builder(fromMe).build()
                Navigation.findNavController(requireView().findViewById<View>(R.id.txt_next)!!)
                    .navigate(R.id.nav_face_identify_main_frag, faceIdentifyMainFragmentArgs.toBundle())

            }
        }
    }

    companion object{
        const val DEFAULT_CODE = 0
    }
}
