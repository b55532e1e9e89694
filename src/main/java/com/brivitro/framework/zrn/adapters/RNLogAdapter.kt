/*
 * Declares an interface that inherits all of ZRNLogAdapter and adds no members.
 */
package com.brivitro.framework.zrn.adapters

import com.brivitro.framework.zrn.interfaces.ZRNLogAdapter

interface RNLogAdapter: ZRNLogAdapter
