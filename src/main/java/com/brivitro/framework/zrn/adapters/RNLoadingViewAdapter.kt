/*
 * Declares an interface that inherits all of ZRNLoadingViewAdapter and adds no members.
 */
package com.brivitro.framework.zrn.adapters

import com.brivitro.framework.zrn.interfaces.ZRNLoadingViewAdapter

interface RNLoadingViewAdapter : ZRNLoadingViewAdapter
