/*
 * A request body that holds a list of event records, each as a key–value map.
 */
package com.brivitro.explocker.manager.bean

data class TrackEventReq(val list: List<Map<String,Any>>)
