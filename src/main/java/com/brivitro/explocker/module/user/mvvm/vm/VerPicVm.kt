package com.brivitro.explocker.module.user.mvvm.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brivitro.explocker.module.user.mvvm.bean.VerPicLvBean

/**

 * @Description: 图片验证码mode
 *
 */
class VerPicVm : ViewModel() {


    lateinit var mBean: MutableLiveData<VerPicLvBean>

    /**
     * Creates mBean if it has not been created yet, then stores the value.
     */
    fun setBean(bean : VerPicLvBean) {
        if (!this::mBean.isInitialized) {
            this.mBean = MutableLiveData()
        }
        mBean.value = bean

    }

    val bean:LiveData<VerPicLvBean>
        get() {
            // Creates the LiveData on first read, so observers never see an uninitialized
            // property.
            if (!this::mBean.isInitialized) {
                this.mBean = MutableLiveData()
            }
            return mBean
        }


}
