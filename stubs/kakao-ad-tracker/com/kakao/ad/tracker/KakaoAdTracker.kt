// Stand-in for the Kakao ad conversion tracker (com.kakao.ad.tracker), an ad service no registry serves.
package com.kakao.ad.tracker

import android.content.Context

object KakaoAdTracker {
    private var trackId: String? = null

    @JvmStatic
    fun isInitialized(): Boolean = trackId != null

    @JvmStatic
    fun init(context: Context, trackId: String) {
        this.trackId = trackId
    }
}
