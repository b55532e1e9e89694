package com.brivitro.explocker.module.balance.ui

import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.DateUtils
import com.brivitro.explocker.R
import com.brivitro.explocker.Theme
import com.brivitro.explocker.module.balance.mvvm.bean.TiXianRecordBean
import com.brivitro.explocker.o2
import com.brivitro.libhttp.bean.ApiWrapperBean
import me.yokeyword.fragmentation.SupportFragment
import java.util.Date

/**
 * 提现详情
 */
class TiXianDetailInfoActivity : ZtoBaseActivity() {
    /**
     * Filled from the "tixianBean" extra by the generated injector; initView dereferences it with
     * !!, so it must be non-null by then.
     */
    @JvmField
    @Autowired
    var tiXianRecordBean: TiXianRecordBean? = null
    override fun getLayoutId(): Int {
        return R.layout.balance_tixian_detail
    }

    override fun getRootFragment(): SupportFragment? {
        return null
    }

    override fun initView(bundle: Bundle?) {
        o2.狗子你变了().`படை`(this)
        bindAction(Theme.light, R.string.balance_waybill_detail_title, -1, -1)

        // The amount is shown with a leading minus sign, e.g. 100 becomes "-100".
        findViewById<TextView>(R.id.tv_amountOfMoney).setText("-"+tiXianRecordBean!!.getAmount())
        findViewById<TextView>(R.id.tv_account).setText(tiXianRecordBean!!.getWithdrawAccount())
        findViewById<TextView>(R.id.tv_shouxufei).setText("${tiXianRecordBean!!.getHandFee()}元")
        findViewById<TextView>(R.id.tv_daozhang).setText("${tiXianRecordBean!!.getRealAmount()}元")
        findViewById<TextView>(R.id.time_tv).setText(DateUtils.formatWithPattern(Date(tiXianRecordBean!!.getWithdrawLaunchDate()), "yyyy-MM-dd HH:mm"))
        // Status 0 is failed, 1 is succeeded and 2 is in progress; any other value leaves
        // tv_status with its layout text.
        if (tiXianRecordBean!!.getStatus()==0){
            findViewById<TextView>(R.id.tv_status).setText("提现失败")
        }else if (tiXianRecordBean!!.getStatus()==1){
            findViewById<TextView>(R.id.tv_status).setText("提现成功")
        }else if (tiXianRecordBean!!.getStatus()==2){
            findViewById<TextView>(R.id.tv_status).setText("提现中")
        }
    }

    override fun onError(e: Throwable?) {

    }

    public override fun setupNavigationBar() {
        (AppComponent.get(ZtoApp.getApplication()) as AppComponent).inject(this)
    }

    override fun onApiResult(arguments: Any?) {
        val bean = arguments as ApiWrapperBean<*>?
    }

}
