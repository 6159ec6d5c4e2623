// Stand-in for the Kakao ad conversion tracker (com.kakao.ad.tracker), an ad service no registry serves.
package com.kakao.ad.tracker

import android.content.Context
import com.kakao.ad.common.json.Event

object KakaoAdTracker {
    private var trackId: String? = null

    /** The last event handed in; nothing is sent. */
    var lastEvent: Event? = null
        private set

    @JvmStatic
    fun isInitialized(): Boolean = trackId != null

    @JvmStatic
    fun init(context: Context, trackId: String) {
        this.trackId = trackId
    }

    @JvmStatic
    fun getInstance(): KakaoAdTracker = this

    @JvmStatic
    fun sendEvent(event: Event) {
        lastEvent = event
    }
}
