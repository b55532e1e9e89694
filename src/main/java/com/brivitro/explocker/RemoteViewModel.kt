/*
 * Keeps a remote QueryHolder and passes the owner with null to BaseViewModel2.
 */
package com.brivitro.explocker

import androidx.lifecycle.LifecycleOwner

class RemoteViewModel(owner: LifecycleOwner, val mRemoteDataSource: QueryHolder<*>) : BaseViewModel2(owner, null)
