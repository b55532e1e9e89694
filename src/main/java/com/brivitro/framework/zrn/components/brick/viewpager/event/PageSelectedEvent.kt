/*
 * Sends the index of a newly selected page to JavaScript as a topPageSelected event for the view
 * tag given at construction, with the index under the key position.
 */
package com.brivitro.framework.zrn.components.brick.viewpager.event

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event
import com.facebook.react.uimanager.events.RCTEventEmitter

class PageSelectedEvent(
        viewTag: Int,
        private val mPosition: Int
) : Event<PageSelectedEvent>(viewTag) {

    override fun getEventName() = EVENT_NAME

    private fun serializeEventData(): WritableMap {
        val eventData = Arguments.createMap()
        eventData.putInt("position", mPosition)
        return eventData
    }

    override fun dispatch(rctEventEmitter: RCTEventEmitter) {
        // The payload is built at dispatch time and holds only the position captured in the
        // constructor.
        rctEventEmitter.receiveEvent(viewTag, eventName, serializeEventData())
    }

    companion object {
        const val EVENT_NAME = "topPageSelected"
    }
}
