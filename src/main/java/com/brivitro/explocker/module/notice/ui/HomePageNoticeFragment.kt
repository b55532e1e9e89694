/*
 * Shows two home-page message entries, announcements and system messages, and opens a web page for
 * each one when it is tapped. initView hands the view model to sendRequest and wires both entry
 * clicks. lazyLoad then asks the view model to load the advise list. onApiResult fills each
 * entry's label, latest title and unread dot from that list, choosing the entry by type id 1 or 2.
 * Views are looked up through findView, which caches them by id until onDestroyView clears the
 * cache.
 */
package com.brivitro.explocker.module.notice.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivitro.componentlib.base.ui.ZtoBaseFragment
import com.brivitro.explocker.R
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.AdviseListApi
import com.brivitro.explocker.ApiRequestViewModelAlt
import com.brivitro.explocker.JsonUtils
import com.brivitro.explocker.Router2
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.module.notice.mvvm.bean.AdviseInfoListResp
import com.brivitro.libhttp.bean.ApiWrapperBean
import java.util.LinkedHashMap

/**
 * 首页-消息相关
 */
class HomePageNoticeFragment : ZtoBaseFragment(), View.OnClickListener {

    /**
     * onApiResult compares its apiName against each response to pick out advise-list results, and
     * lazyLoad sets its loadStyle before loading.
     */
    lateinit var mAdviseListApi: AdviseListApi
    lateinit var mViewModel: ApiRequestViewModelAlt

    //缓存当前View，避免多次findViewById
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun initView(savedInstanceState: Bundle?) {
        sendRequest(mViewModel, this, this)
        (findView(R.id.lly_notification) as ConstraintLayout).setOnClickListener(this)
        (findView(R.id.lly_system) as ConstraintLayout).setOnClickListener(this)
    }

    override fun onError(t: Throwable) {
        // Shows the request error's msg, read after casting the throwable to ApiException.
        ToastUtils.showToast((t as ApiException).msg)
    }

    override fun onClick(v: View?) {
        // This is the fallback title, used only when a branch's title is empty.
        val extra = ""
        when (v?.id) {
            R.id.lly_notification -> {
                val url = "https://portal.example/#/notices"
                val title = "公告通知"
                // Both branches open the same "/web/act" route and differ only in the url and
                // title put in its bundle.
                val postcard = Router2.getInstance().build("/web/act")
                postcard.bundle.putString("url", url)
                postcard.bundle.putString("title", if (!TextUtils.isEmpty(title)) title else extra)
                postcard.navigation()
            }
            R.id.lly_system -> {
                val url = "https://portal.example/#/sysMessage"
                val title = "系统消息"
                val postcard = Router2.getInstance().build("/web/act")
                postcard.bundle.putString("url", url)
                postcard.bundle.putString("title", if (!TextUtils.isEmpty(title)) title else extra)
                postcard.navigation()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed view hierarchy, so they are dropped here. A
        // recreated view then gets fresh lookups instead of stale references.
        viewCache.clear()
    }

    override fun onApiResult(result: Any?) {
        val response = result as ApiWrapperBean<*>?
        if (response != null) {
            response.apiName
            JsonUtils.toJson(response)
            // Responses from any other api are ignored.
            if (response.apiName == mAdviseListApi.apiName) {
                val data = response.t as AdviseInfoListResp
                for (advise in data.adviseInfoList) {
                    // Type id 1 fills the notification entry and id 2 fills the system entry;
                    // other ids are skipped. If the list holds two items with id 1, the second one
                    // overwrites the first, so the last item wins.
                    if (advise.adviseTypeId == 1) {
                        (findView(R.id.tv_notification) as TextView).text = advise.adviseTypeName
                        (findView(R.id.tv_notification_content) as TextView).text = advise.title
                        // A read item hides the red dot (GONE), and an unread item shows it.
                        findView(R.id.notification_red_hint)!!.visibility =
                                if (advise.read) View.GONE else View.VISIBLE
                    }
                    if (advise.adviseTypeId == 2) {
                        (findView(R.id.tv_system) as TextView).text = advise.adviseTypeName
                        (findView(R.id.tv_system_content) as TextView).text = advise.title
                        findView(R.id.system_red_hint)!!.visibility =
                                if (advise.read) View.GONE else View.VISIBLE
                    }
                }
            }
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        mAdviseListApi.loadStyle = 1
        mViewModel.loadData(mAdviseListApi)
    }

    override fun getLayoutId(): Int {
        return R.layout.homepage_frg_notice
    }

    override fun isEnabled2(): Boolean {
        return true
    }

    /**
     * 当需要获取Fragment中与Id关联的View的时候，会先从缓存中取，
     * 如果无法获取到，才会执行findViewById的操作
     */
    fun findView(id: Int): View? {
        // findView checks the cache first and only falls back to findViewById on a miss. Only
        // non-null results are cached. So an id that is absent, or a call made before the fragment
        // has a view, returns null and is looked up again on the next call.
        var view = viewCache[id]
        if (view == null) {
            val root = getView()
            if (root != null) {
                view = root.findViewById<View>(id)
                if (view != null) {
                    viewCache[id] = view
                    return view
                }
            }
        }
        return view
    }
}
