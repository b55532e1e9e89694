/*
 * Shows the photos of one waybill pick-up record in a two-column grid with refresh turned off, and
 * opens a tapped photo through the route /locker/waybill/large. initView wires the list and calls
 * loadData once. The request is built from the intent's waybillPhotoID and waybillPhotoRecordID
 * extras, and onApiResult appends the returned PhotoListBean items to dataList, which the adapter
 * displays.
 */
package com.brivitro.explocker.module.waybill.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.lib.basiclib.widget.listview.adapter.dBinding.BaseDBindingAdapter
import com.brivitro.componentlib.base.ui.ZtoBaseListActivity
import com.brivitro.explocker.ListConfig
import com.brivitro.explocker.LifecycleEvent
import com.brivitro.explocker.PhotoItemCallback
import com.brivitro.explocker.PhotoListService
import com.brivitro.explocker.PhotoListViewModel
import com.brivitro.explocker.R
import com.brivitro.explocker.Router2
import com.brivitro.explocker.StringUtils
import com.brivitro.explocker.Theme
import com.brivitro.explocker.ToastUtils
import com.brivitro.explocker.ViewClickWrapper
import com.brivitro.explocker.ViewItemListener
import com.brivitro.explocker.ApiException
import com.brivitro.explocker.databinding.ActivityPhotoListBinding
import com.brivitro.explocker.module.waybill.mvvm.bean.ListPhotoRetrievalRequ
import com.brivitro.explocker.module.waybill.mvvm.bean.result.PhotoListBean
import com.brivitro.libhttp.bean.ApiWrapperBean
import me.yokeyword.fragmentation.SupportFragment
import java.io.Serializable

//查看取件照片
class PhotoListActivity : ZtoBaseListActivity(), ViewItemListener<Any> {
    private var binding: ActivityPhotoListBinding? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Both fields are lateinit and are not assigned in this class, so they must be set before
     * initView reaches sendRequest and loadData.
     */
    lateinit var mViewModel: PhotoListViewModel
    lateinit var photoListApi: PhotoListService<LifecycleEvent>
    private val listPresenter: ViewClickWrapper<Any>

    override fun onViewClick(view: View?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_photo_list
    }

    override fun getRootFragment(): SupportFragment? {
        return null
    }

    init {
        listPresenter = ViewClickWrapper(this)
    }

    /**
     * The generated Autowired injector fills this from the waybillPhotoID extra, and a missing
     * extra makes it null.
     */
    @Autowired
    @JvmField
    var id: String? = ""

    @Autowired
    @JvmField
    var recordId: String? = ""

    override fun initView(savedInstanceState: Bundle?) {
        // The injector runs first, before anything reads the lateinit fields or id and recordId.
        Router2.getInstance().inject(this)
        sendRequest(mViewModel, this, this)
        // dataList must exist before setConfig hands it to the adapter.
        dataList = ObservableArrayList<PhotoListBean>()
        bindAction(Theme.drak, "查看取件照片", -1, -1)
        binding = DataBindingUtil.bind(contentView!!)
        recyclerView = binding?.recyclerView
        initListPresenter()
        listHelper.setConfig(
                ListConfig.Builder<Any>()
                        .setAdapter(BaseDBindingAdapter<Any>())
                        .setDataList(dataList as ObservableArrayList<PhotoListBean>)
                        .setCallback(PhotoItemCallback(this))
                        .setLayoutManager(GridLayoutManager(recyclerView!!.context, 2))
                        .setRecyclerView(recyclerView!!)
                        .build()
        )
        listHelper.setRefreshEnabled(false)
        // This is the only load; with refresh disabled there is no paging or pull-to-refresh after
        // it.
        loadData(DEFAULT_STATE)
    }

    override fun loadData(currentPage: Int) {
        val request: ListPhotoRetrievalRequ?
        request = if (intent.extras != null) {
            val waybillPhotoID = intent.extras!!.getString("waybillPhotoID")
            val waybillPhotoRecordID = intent.extras!!.getString("waybillPhotoRecordID")
            if (waybillPhotoID != null && waybillPhotoRecordID != null) {
                ListPhotoRetrievalRequ(waybillPhotoID, waybillPhotoRecordID)
            } else {
                null
            }
        } else {
            null
        }
        photoListApi.mDataRequ = request
        photoListApi.loadStyle = currentPage
        mViewModel.load(photoListApi)
    }

    override fun onError(e: Throwable?) {
        // Every error is shown only as a toast of its message, and the cast expects an
        // ApiException.
        ToastUtils.show((e as ApiException).msg)
    }

    override fun onItemBind(view: View?, data: Any?) {
        var data: Any? = data
        data = data as PhotoListBean?
        if (data != null) {
            Router2.getInstance().build("/locker/waybill/large")
                    .withSerializable("photourl", data as Serializable?).navigate()
        }
    }

    override fun isEnabled2(): Boolean {
        return true
    }

    override fun onApiResult(data: Any?) {
        val wrapper = data as ApiWrapperBean<*>?
        if (wrapper != null && !StringUtils.isEmpty(wrapper.apiName)) {
            try {
                if (wrapper.apiName == photoListApi.apiName) {
                    for (bean in wrapper.t as List<PhotoListBean>) {
                        dataList.add(bean)
                    }
                }
            } catch (e: Exception) {
                ToastUtils.show(e.message)
            }
        }
    }

    companion object {
        private const val DEFAULT_STATE = 0
    }
}
