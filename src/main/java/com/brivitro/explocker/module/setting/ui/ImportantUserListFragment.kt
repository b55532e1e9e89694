/*
 * Shows a searchable, paged list of important-user records and lets the user open one record's
 * details, call its mobile number from an action sheet, or delete it after a confirmation dialog.
 * Every request goes through mViewModel.fetch with one of three api objects, and every reply comes
 * back to onApiResult, which picks a branch by comparing the reply's apiName against those
 * objects. The callMode field links the two sides: onItemBind sets it before asking for details,
 * and onApiResult reads it when the details arrive. mViewModel and the three api objects must be
 * assigned before initView runs, since initView registers the view model and starts the first
 * load.
 */
package com.brivitro.explocker.module.setting.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import com.lib.basiclib.widget.listview.adapter.dBinding.BaseDBindingAdapter
import com.lib.basiclib.widget.listview.itemDecoration.HorizontalDividerItemDecoration
import com.brivitro.componentlib.base.ui.ZtoBaseListFragment
import com.brivitro.componentlib.widget.ClearableEditText
import com.brivitro.componentlib.widget.varyview.ZtoErroView
import com.brivitro.componentlib.widget.varyview.ZtoLoadingView
import com.brivitro.componentlib.widget.varyview.ZtoNetErroView
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.ActionSheetDrawables
import com.brivitro.explocker.ActionSheetViewIds
import com.brivitro.explocker.ColorRes2
import com.brivitro.explocker.DividerColorProvider
import com.brivitro.explocker.DividerSizeProvider
import com.brivitro.explocker.ExpressCompanyLoader
import com.brivitro.explocker.ImportantUserDeleteApi
import com.brivitro.explocker.ImportantUserDetailApi
import com.brivitro.explocker.ImportantUserListApi
import com.brivitro.explocker.LayoutIds3
import com.brivitro.explocker.ListConfig
import com.brivitro.explocker.PageCalculator
import com.brivitro.explocker.Postcard
import com.brivitro.explocker.R
import com.brivitro.explocker.RouteValidator
import com.brivitro.explocker.Router2
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.StyleResources
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ViewClickWrapper
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.DialogDismissListener3
import com.brivitro.explocker.databinding.SettingImportantUserListFragBinding
import com.brivitro.explocker.module.setting.mvvm.bean.req.QueryImportantUserRequ
import com.brivitro.explocker.module.setting.mvvm.bean.result.ImportantUserBean
import com.brivitro.explocker.module.store.widget.CommonEmptyView
import com.brivitro.explocker.widget.dialog.BaseDialog
import com.brivitro.explocker.ImportantUserClickListener
import com.brivitro.explocker.ImportantUserDialogListener
import com.brivitro.explocker.NoOpDialogListener
import com.brivitro.explocker.ImportantUserCancelListener
import com.brivitro.explocker.ImportantUserRefreshListener
import com.brivitro.explocker.ImportantUserEditorActionListener
import com.brivitro.explocker.ActionItemClickListener
import com.brivitro.libhttp.bean.ApiWrapperBean
import zhangphil.iosdialog.widget.ActionSheetDialog

/**
 * 重要客户
 */
class ImportantUserListFragment : ZtoBaseListFragment(), ViewItemListener<ImportantUserBean>,
        View.OnFocusChangeListener {
    /**
     * Set by onItemBind just before a detail request and read when the detail reply arrives. There
     * is only one flag, so the most recent tap decides how a reply is shown.
     */
    private var callMode: Boolean = false

    /** The name that SettingMainActivity's fragName picks this screen by. */
    val fragName: String? = ImportantUserListFragment::class.simpleName
    val fragmentTag: String? get() = fragName
    private var binding: SettingImportantUserListFragBinding? = null

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * lateinit, so reading it before assignment throws. initView and every fetch read it.
     */
    lateinit var mViewModel: ExpressCompanyLoader
    val itemHandler: ViewClickWrapper<ImportantUserBean> = ViewClickWrapper(this)
    /**
     * Each api object's apiName is what onApiResult matches replies against. Its loadStyle and
     * mDataRequ are overwritten just before each fetch.
     */
    lateinit var mListApi: ImportantUserListApi
    lateinit var mDetailApi: ImportantUserDetailApi
    lateinit var mDeleteApi: ImportantUserDeleteApi

    /**
     * Order matters here. dataList is created before it is cast to ObservableArrayList for the
     * list config. binding is bound to contentView before includeBaseRlv is read. loadData runs
     * last because it reads the search field and uses mListApi.
     */
    override fun initView(bundle: Bundle?) {
        request(mViewModel, this, this)
        val manager = fragmentManager!!
        dataList = ObservableArrayList<ImportantUserBean>()
        showPopup(Theme.light, R.string.setting_important_user_title, R.string.newly_added, -1)
        view!!.findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener(ImportantUserCancelListener(this))
        // Gaining focus in the search field clears the shown list (see onFocusChange). The editor
        // action listener receives this fragment.
        view!!.findViewById<ClearableEditText>(R.id.search_keyword)!!.onFocusChangeListener = this
        view!!.findViewById<ClearableEditText>(R.id.search_keyword)!!.setOnEditorActionListener(ImportantUserEditorActionListener(this))

        initPresenter()
        //--------绑定DataBinding--------
        binding = DataBindingUtil.bind(contentView!!)
        binding?.includeBaseRlv?.mSwipeRefreshLayout?.let { initVaryView(it) }
        val onListListener = ImportantUserRefreshListener(this)
        val recyclerView = binding!!.includeBaseRlv.mRecyclerView
        // This cast succeeds because dataList was assigned an ObservableArrayList a few lines
        // above.
        val observableDataList = dataList as ObservableArrayList<ImportantUserBean>
        val recyclerContext = recyclerView.context
        val layoutManager = LinearLayoutManager(recyclerView.context)
        val adapter = BaseDBindingAdapter<ImportantUserBean>()
        val dividerBuilder = HorizontalDividerItemDecoration.Builder(recyclerContext)
        // Rows are separated by a 5dp divider in color_bg. The dp value is converted to pixels for
        // this context.
        val dividerColor = ContextCompat.getColor(dividerBuilder.context, ColorRes2.color_bg)
        dividerBuilder.colorProvider = DividerColorProvider(dividerBuilder, dividerColor)
        val dividerSize = StringUtils.dpToPx(recyclerContext, 5f)
        dividerBuilder.sizeProvider = DividerSizeProvider(dividerBuilder, dividerSize)
        val decoration = HorizontalDividerItemDecoration(dividerBuilder)
        val listBuilder = ListConfig.Builder<ImportantUserBean>()
        listBuilder.adapter = adapter
        listBuilder.list = observableDataList
        listBuilder.listener = onListListener
        listBuilder.layoutManager = layoutManager
        listBuilder.recyclerView = recyclerView
        listBuilder.decoration = decoration
        val listConfig = ListConfig(listBuilder)
        listHelper!!.setConfig(listConfig)
        listHelper!!.setRefreshLayout(binding?.includeBaseRlv?.mSwipeRefreshLayout, R.color.color_app)
        // First load uses load style 2. loadData passes it on as both the paging input and the
        // api's loadStyle.
        loadData(2)

    }

    /**
     * Reads the search field's current text on every call, so each reload is filtered by whatever
     * is typed at that moment.
     */
    override fun loadData(loadStyle: Int) {
        val keyword: String = view!!.findViewById<ClearableEditText>(R.id.search_keyword)!!.text.toString()
        requestList(loadStyle, keyword)
    }

    override fun onError(e: Throwable?) {
        ToastUtils.show((e as ApiException).msg)

    }

    /**
     * Starts at DEFAULT_FLAG (0), so the first click's gap is the whole current epoch time and
     * always passes the check.
     */
    private var mLastMenuClick: Long = DEFAULT_FLAG.toLong()

    /**
     * Ignores clicks that come less than 2000 ms after the last accepted one. Example: accepted at
     * 10000, clicked again at 11500 (gap 1500, ignored). mLastMenuClick stays 10000, so a click at
     * 12100 is accepted.
     */
    override fun onClickMenu(v: View?) {
        val now = System.currentTimeMillis()
        val sinceLastClick = now - mLastMenuClick
        if (sinceLastClick < 2000) {
            return
        }
        mLastMenuClick = now

        // The postcard's destination is read only after RouteValidator.validate has run on it.
        // Request code 1001 is the one onActivityResult checks for.
        val postcard: Postcard = Router2.getInstance().build("/setting/important_user/detail")
        RouteValidator.validate(postcard)
        val intent = Intent(_mActivity, postcard.destination)
        startActivityForResult(intent, 1001)
    }

    override fun onViewClick(v: View?) {}
    private var emptyView: CommonEmptyView? = null

    /**
     * Binds the loading, error, network-error and custom empty views to the container. initView
     * passes the swipe refresh layout as that container. All of them use the application context.
     */
    override fun initVaryView(container: View) {
        val context = activity!!.applicationContext
        //自定义空页面所需的参数
        emptyView = CommonEmptyView(context, R.mipmap.zhongyaokehu, R.string.zhongyaokehu)
        helper!!.bind(container, ZtoLoadingView(context), ZtoErroView(context), ZtoNetErroView(context), emptyView, this)
    }

    /**
     * Dispatches on the id of the tapped view. A null view returns at once.
     */
    override fun onItemBind(v: View?, t: ImportantUserBean?) {
        val id = v?.id ?: return
        when (id) {
            // A tap on the row sets callMode to false, so the detail reply opens the detail
            // dialog.
            R.id.conLayout_item -> {
                callMode = false
                requestDetail(t?.id)
            }
            // A tap on the phone text or call icon sets callMode to true, so the detail reply
            // opens the call action sheet.
            R.id.blacklistPhoneTv, R.id.img_call -> {
                callMode = true
                requestDetail(t?.id)
            }
            // The confirmation dialog appears only for a non-null item. That item is handed to
            // ImportantUserDialogListener, which acts on confirm.
            R.id.blacklistDeleteBtn -> if (t != null) {
                val dialog = BaseDialog(_mActivity)
                dialog.centerContent = true
                dialog.title = "删除重要客户"
                dialog.content = "确认删除该用户吗？\n删除后，该用户可正常入柜"
                dialog.cancelText = "取消"
                dialog.confirmText = "确认"
                dialog.listener = ImportantUserDialogListener(this, t)
                dialog.show()
            }
        }
    }

    /**
     * 按接口名分发请求结果
     */
    override fun onApiResult(result: Any?) {
        (result as ApiWrapperBean<*>?)?.apply {
            // A null result is skipped by the safe-call apply. A result that matches none of the
            // three apiNames does nothing.
            when {
                apiName == mListApi.apiName -> {
                    if (t != null) {
                        val list = t as List<ImportantUserBean?>
                        val recyclerView = binding?.includeBaseRlv?.mRecyclerView
                        // Appends or replaces rows according to the loadStyle carried on the reply
                        // wrapper.
                        addData(recyclerView, loadStyle, list)
                    }
                    // Runs even when the payload is null. It makes the list visible again after
                    // onFocusChange set it to GONE.
                    binding?.includeBaseRlv?.mSwipeRefreshLayout?.visibility = View.VISIBLE
                }
                apiName == mDeleteApi.apiName -> {
                    // After a delete, reloads with style 4, the same style onRefresh uses, keeping
                    // the current keyword.
                    loadData(4)
                }
                apiName == mDetailApi.apiName -> {
                    if (t != null) {
                        val detail = t as ImportantUserBean
                        // Builds the action sheet by hand. It inflates the sheet layout, assigns
                        // the scroll and linear containers and the cancel text to the dialog's
                        // fields, and wraps everything in a Dialog with the action-sheet style.
                        if (callMode) {
                            val dialog = ActionSheetDialog(_mActivity)
                            val contentView = LayoutInflater.from(dialog.context).inflate(LayoutIds3.view_actionsheet, null)
                            // Setting the minimum width to the display width makes the sheet span
                            // the whole screen.
                            contentView.minimumWidth = dialog.display.width
                            dialog.sLayoutContent = contentView.findViewById<View>(ActionSheetViewIds.sLayout_content) as ScrollView
                            dialog.lLayoutContent = contentView.findViewById<View>(ActionSheetViewIds.lLayout_content) as LinearLayout
                            val titleView = contentView.findViewById<View>(ActionSheetViewIds.txt_title) as TextView
                            val cancelView = contentView.findViewById<View>(ActionSheetViewIds.txt_cancel) as TextView
                            dialog.txtCancel = cancelView
                            cancelView.setOnClickListener(DialogDismissListener3(dialog))
                            val sheetDialog = Dialog(dialog.context, StyleResources.ActionSheetDialogStyle)
                            dialog.dialog = sheetDialog
                            sheetDialog.setContentView(contentView)
                            val window = dialog.dialog.window!!
                            // 弹窗贴靠屏幕左下角
                            window.setGravity(Gravity.LEFT or Gravity.BOTTOM)
                            // Zero x and y offsets keep the window flush with the corner set by
                            // the gravity above.
                            val attributes = window.attributes
                            attributes.x = 0
                            attributes.y = 0
                            window.attributes = attributes
                            dialog.dialog.setCancelable(true)
                            dialog.dialog.setCanceledOnTouchOutside(true)
                            val itemName = "呼叫   " + detail.receiveManMobile
                            val itemColor = ActionSheetDialog.SheetItemColor.Blue
                            val itemListener = ImportantUserClickListener(detail, this@ImportantUserListFragment)
                            // The list is created if absent, and then the single call item is
                            // added to it.
                            if (dialog.sheetItemList == null) {
                                dialog.sheetItemList = ArrayList()
                            }
                            dialog.sheetItemList.add(dialog.SheetItem(itemName, itemColor, itemListener))
                            val items = dialog.sheetItemList
                            if (items != null && items.size > 0) {
                                val size = dialog.sheetItemList.size
                                // 选项过多时限制列表高度为屏幕一半
                                if (size >= 7) {
                                    val layoutParams = dialog.sLayoutContent.layoutParams as LinearLayout.LayoutParams
                                    layoutParams.height = dialog.display.height / 2
                                    dialog.sLayoutContent.layoutParams = layoutParams
                                }
                                // index is 1-based and is passed as-is to ActionItemClickListener.
                                // Backgrounds follow position: a lone item gets the single
                                // selector. Otherwise, with size 3 for example, index 1 gets top,
                                // 2 gets middle and 3 gets bottom.
                                for (index in 1..size) {
                                    val item = dialog.sheetItemList[index - 1]
                                    val name = item.name
                                    val color = item.color
                                    val listener = item.itemClickListener
                                    val itemView = TextView(dialog.context)
                                    itemView.text = name
                                    itemView.textSize = 18f
                                    itemView.gravity = Gravity.CENTER
                                    when {
                                        size == 1 -> itemView.setBackgroundResource(ActionSheetDrawables.actionsheet_single_selector)
                                        index == 1 -> itemView.setBackgroundResource(ActionSheetDrawables.actionsheet_top_selector)
                                        index < size -> itemView.setBackgroundResource(ActionSheetDrawables.actionsheet_middle_selector)
                                        else -> itemView.setBackgroundResource(ActionSheetDrawables.actionsheet_bottom_selector)
                                    }
                                    // An item with no color falls back to Blue's name, which is
                                    // parsed as the text color.
                                    if (color == null) {
                                        itemView.setTextColor(Color.parseColor(ActionSheetDialog.SheetItemColor.Blue.getName()))
                                    } else {
                                        itemView.setTextColor(Color.parseColor(color.getName()))
                                    }
                                    // Converts 45dp to pixels, rounding to the nearest pixel.
                                    // Example: density 2.75 gives 123.75 + 0.5 = 124.25, which
                                    // becomes 124 px.
                                    val itemHeight = (dialog.context.resources.displayMetrics.density * 45f + 0.5f).toInt()
                                    itemView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight)
                                    itemView.setOnClickListener(ActionItemClickListener(dialog, listener, index))
                                    dialog.lLayoutContent.addView(itemView)
                                }
                            }
                            dialog.dialog.show()
                        } else {
                            // Not in call mode: shows name and mobile in a left-aligned dialog
                            // with only a close button, whose listener does nothing.
                            val dialog = BaseDialog(_mActivity)
                            dialog.centerContent = false
                            dialog.title = "重要客户详情"
                            dialog.content = "       姓名：" + detail.receiveManName +
                                    "\n       手机：" + detail.receiveManMobile
                            dialog.confirmText = "关闭"
                            dialog.listener = NoOpDialogListener()
                            dialog.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * The offset comes from PageCalculator, based on the given style and the rows already in
     * dataList. The page size is fixed at 20 and the keyword is passed through. The same style
     * value is stored as the api's loadStyle.
     */
    private fun requestList(page: Int, keyword: String) {
        val offset = PageCalculator.getInstance().calculate(page, dataList)
        val request = QueryImportantUserRequ("",  "",offset, 20, keyword)
        mListApi.loadStyle = page
        mListApi.mDataRequ = request
        mViewModel.fetch(mListApi)
    }

    /**
     * A null id returns without any request, so no dialog appears. callMode is still left as the
     * tap set it.
     */
    private fun requestDetail(id: String?) {
        if (id == null) {
            return
        }
        val request = QueryImportantUserRequ(id)
        mDetailApi.loadStyle = 1
        mDetailApi.mDataRequ = request
        mViewModel.fetch(mDetailApi)
    }

    /**
     * Only request 1001 coming back with result code 101 reacts. It performs a click on the cancel
     * text, running ImportantUserCancelListener as if the user had tapped it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == 101) {
            view!!.findViewById<TextView>(R.id.tv_cancel)!!.performClick()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only gaining focus acts. It shows the cancel text, hides the list, and clears the rows so
     * the adapter redraws an empty list. Losing focus changes nothing.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            view!!.findViewById<TextView>(R.id.tv_cancel)!!.visibility = (View.VISIBLE)
            binding?.includeBaseRlv?.mSwipeRefreshLayout?.visibility = (View.GONE)
            //清空集合
            dataList.clear()
            binding?.includeBaseRlv?.mRecyclerView?.adapter?.notifyDataSetChanged()

        }
    }

    /**
     * Pull-to-refresh re-requests with style 4 and the search field's current text, going straight
     * to requestList.
     */
    override fun onRefresh() {
        requestList(4, view!!.findViewById<ClearableEditText>(R.id.search_keyword)!!.text.toString())
    }

    override fun getLayoutId(): Int{
        return R.layout.setting_important_user_list_frag
    }

    override fun isEnabled2(): Boolean {
        return true
    }
}
