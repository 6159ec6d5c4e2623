// Stand-in for the Kakao SDK v2's older KakaoLink client (com.kakao.sdk.link.LinkClient), a sharing service
// no registry serves. There is no KakaoTalk here: every link answers NotSupported.
package com.kakao.sdk.link

import android.content.Context
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.link.model.LinkResult
import com.kakao.sdk.template.model.FeedTemplate

class LinkClient {
    fun customTemplate(
        context: Context,
        templateId: Long,
        templateArgs: Map<String, String>? = null,
        callback: (linkResult: LinkResult?, error: Throwable?) -> Unit
    ) {
        callback(null, ClientError(ClientErrorCause.NotSupported))
    }

    fun defaultTemplate(
        context: Context,
        defaultTemplate: FeedTemplate,
        callback: (linkResult: LinkResult?, error: Throwable?) -> Unit
    ) {
        callback(null, ClientError(ClientErrorCause.NotSupported))
    }

    companion object {
        val instance: LinkClient by lazy { LinkClient() }
    }
}
