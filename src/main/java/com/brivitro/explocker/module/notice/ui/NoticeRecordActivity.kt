/*
 * Hosts the notice-record screen and keeps the list itself in a NoticeRecordFragment. That
 * fragment is built through the router when the activity object is created and returned as the
 * root fragment. initView binds the layout and fills the category and channel spinners from string
 * arrays. Both spinners start at position 0 and get selection listeners that receive this
 * activity. Clicks routed through the binding's handler reach onViewClick, which either shows a
 * date dialog that is built once and reused, or opens a spinner's drop-down. The toolbar menu
 * button starts NoticeRecordSearchActivity.
 */
package com.brivitro.explocker.module.notice.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.explocker.R
import com.brivitro.explocker.AppComponent
import com.brivitro.explocker.CategorySpinnerListener
import com.brivitro.explocker.CollectionUtils
import com.brivitro.explocker.DateUtils
import com.brivitro.explocker.NoticeDateSelectListener
import com.brivitro.explocker.NoticeTypeSelectListener
import com.brivitro.explocker.Router2
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ViewClickWrapper
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.databinding.NoticeRecordActBinding
import com.brivitro.explocker.widget.dialog.ChooseDateDialog
import com.brivitro.libhttp.bean.ApiWrapperBean
import me.yokeyword.fragmentation.SupportFragment
import java.util.LinkedHashMap

class NoticeRecordActivity : ZtoBaseActivity(), ViewItemListener<Any> {

    lateinit var mBind: NoticeRecordActBinding
    lateinit var spinnerChannel: Spinner
    lateinit var spinnerCategory: Spinner
    var dateDialog: ChooseDateDialog? = null
    var viewCache: MutableMap<Int, View> = LinkedHashMap()
    /**
     * Built during construction, before initView runs, so getRootFragment always returns this same
     * instance.
     */
    val recordFragment =
            Router2.getInstance().build("/notice/record/frag").navigation() as SupportFragment as NoticeRecordFragment

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun getRootFragment(): SupportFragment {
        return recordFragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        bindAction(Theme.light, R.string.notice_record_title, -1, R.mipmap.default_ic_search)
        // Binds the already inflated contentView instead of inflating a new one. The !! requires
        // the layout to be a data-binding layout.
        mBind = DataBindingUtil.bind<NoticeRecordActBinding>(contentView)!!
        spinnerChannel = mBind.spinnerChannel
        spinnerCategory = mBind.spinnerCategory
        // The wrapper forwards bound view clicks to onViewClick.
        mBind.handler = ViewClickWrapper(this)

        val items = StringUtils.getStringArray(R.array.notice_record_category)
        val channelTypeanges = StringUtils.getStringArray(R.array.notice_record_channel)

        spinnerCategory.adapter = ArrayAdapter(this, R.layout.notice_item_category, items)
        // DEFAULT_TYPE 0 selects the first entry of each array.
        spinnerCategory.setSelection(DEFAULT_TYPE)
        spinnerCategory.onItemSelectedListener = CategorySpinnerListener(items, this)

        spinnerChannel.adapter = ArrayAdapter(this, R.layout.notice_item_category, channelTypeanges)
        spinnerChannel.setSelection(DEFAULT_TYPE)
        spinnerChannel.onItemSelectedListener = NoticeTypeSelectListener(channelTypeanges, this)
    }

    override fun getLayoutId(): Int {
        return R.layout.notice_record_act
    }

    override fun setupNavigationBar() {
        // This override performs the component injection for this activity.
        AppComponent.INSTANCE.get(this).inject(this)
    }

    override fun onToolBarMenuClick(view: View?) {
        super.onToolBarMenuClick(view)
        startActivity(Intent(this, NoticeRecordSearchActivity::class.java))
    }

    override fun onError(t: Throwable) {
    }

    override fun onItemBind(view: View?, obj: Any?) {
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.tv_date -> {
                // Copies the date range into a new list and reverses its order.
                val dates = ArrayList(DateUtils.getDateRange())
                CollectionUtils.reverse(dates)
                // The dialog and its date list are built only on the first tap. Later taps reuse
                // them, so the list keeps the dates from that first call.
                if (dateDialog == null) {
                    dateDialog = ChooseDateDialog(this)
                    dateDialog!!.dateSelectListener = NoticeDateSelectListener(this)
                    // Each insert goes at index 0, so the second label ends up first. For a range
                    // [A, B, C]: reversed it is [C, B, A], and the final list is ["近一个月", "近三个月",
                    // C, B, A].
                    dates.add(0, "近三个月")
                    dates.add(0, "近一个月")
                    dateDialog?.dates = dates
                }
                dateDialog?.show()
            }
            R.id.imageButton_drop_down -> {
                // Opens the spinner's drop-down from its arrow button.
                spinnerCategory.performClick()
            }
            R.id.imageButton_type_drop_down -> {
                spinnerChannel.performClick()
            }
        }
    }

    override fun onApiResult(result: Any?) {
        // Only casts the result and does nothing with it.
        result as ApiWrapperBean<*>?
    }
}
