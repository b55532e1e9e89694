package com.brivitro.explocker

import androidx.lifecycle.LifecycleOwner

/**
 * The view model of the account QR screen (ImageQrFragment): the screen registers its callback on
 * it; the code it shows is built from the saved sign-in alone.
 */
class ImageQrViewModel(owner: LifecycleOwner, @JvmField val mRemoteDataSource: ItemHolder) : BaseViewModel2(owner, null)
