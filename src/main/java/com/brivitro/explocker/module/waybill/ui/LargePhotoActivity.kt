/*
 * Shows one photo full screen under a dark bar with an empty title. initView reads photoBean from
 * the intent and wires the close and save texts to onClick. It then loads photoUrl into
 * img_background through ImageLoader3, unless that view's tag already equals the URL. Close
 * finishes the activity, and save runs a PhotoSaveTask on a new thread.
 */
package com.brivitro.explocker.module.waybill.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brivitro.componentlib.base.ui.ZtoBaseActivity
import com.brivitro.explocker.ImageLoader3
import com.brivitro.explocker.PhotoSaveTask
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.module.waybill.mvvm.bean.result.PhotoListBean
import com.brivitro.libhttp.bean.ApiWrapperBean
import me.yokeyword.fragmentation.SupportFragment

class LargePhotoActivity : ZtoBaseActivity(), View.OnClickListener {
    companion object {
        const val DEFAULT_ZERO = 0 // 默认0
    }

    @Autowired
    @JvmField
    var photoBean: PhotoListBean? = null

    // 已查找过的视图缓存
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun initView(savedInstanceState: Bundle?) {
        // Injection comes first because photoBean is read below.
        Router2.getInstance().inject(this)
        (findCachedViewById(R.id.tv_close) as TextView).setOnClickListener(this)
        (findCachedViewById(R.id.tv_save) as TextView).setOnClickListener(this)
        bindAction(Theme.drak, "", -1, -1)
        // When StringUtils reports the URL empty, nothing is loaded.
        if (!StringUtils.isEmpty(photoBean?.photoUrl)) {
            val url = Uri.parse(photoBean?.photoUrl)
            // A tag equal to the URL means this view already holds the photo, so initView returns
            // without loading it again.
            if ((findCachedViewById(R.id.img_background) as ImageView).tag != null && (findCachedViewById(R.id.img_background) as ImageView).tag == photoBean?.photoUrl) {
                // 如果是同一视图已经加载过图片则不再加载
                return
            }
            if (url != null) {
                ImageLoader3.with(this)
                    .load(url)
                    .into(findCachedViewById(R.id.img_background) as ImageView)
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_large_photo
    }

    override fun getRootFragment(): SupportFragment? {
        return null
    }

    override fun onError(e: Throwable?) {

    }

    override fun onApiResult(result: Any?) {
        val bean: ApiWrapperBean<*>? = result as ApiWrapperBean<*>?
    }


    /**
     * Compares the clicked view by identity with the cached views; clicks from any other view do
     * nothing.
     */
    override fun onClick(v: View?) {
        if (v == findCachedViewById(R.id.tv_close) as TextView?) {
            finish()
        } else if (v == findCachedViewById(R.id.tv_save) as TextView?) {
            // Each tap starts its own thread, so repeated taps can run save tasks that overlap.
            Thread(PhotoSaveTask(this)).start()
        }
    }

    /**
     * Caches each view the first time it is found; an id missing from the layout is searched again
     * on every call.
     */
    fun findCachedViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

}
