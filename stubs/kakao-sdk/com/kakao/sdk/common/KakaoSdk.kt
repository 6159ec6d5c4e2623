// Stand-in for the Kakao SDK v2 (com.kakao.sdk), a sign-in and sharing service no registry serves.
package com.kakao.sdk.common

import android.content.Context

object KakaoSdk {
    lateinit var appKey: String
        private set

    fun init(context: Context, appKey: String) {
        this.appKey = appKey
    }
}
