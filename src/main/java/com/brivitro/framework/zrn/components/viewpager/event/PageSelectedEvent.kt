/*
 * Carries a page position to the React Native event emitter. Dispatch sends it under the name
 * topPageSelected for the view tag given at construction, with a map holding the single key
 * position.
 */
package com.brivitro.framework.zrn.components.viewpager.event

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event
import com.facebook.react.uimanager.events.RCTEventEmitter

class PageSelectedEvent(viewTag: Int, private val mPosition: Int) : Event<PageSelectedEvent>(viewTag) {

    override fun getEventName(): String {
        return EVENT_NAME
    }

    /**
     * Builds a fresh map on each dispatch call.
     */
    private fun serializeEventData(): WritableMap {
        val eventData = Arguments.createMap()
        eventData.putInt("position", mPosition)
        return eventData
    }

    public override fun dispatch(rctEventEmitter: RCTEventEmitter) {
        rctEventEmitter.receiveEvent(viewTag, getEventName(), serializeEventData())
    }

    companion object {

        const val EVENT_NAME = "topPageSelected"
    }
}
