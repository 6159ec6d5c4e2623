// Stand-in for the Kakao SDK v2's KakaoTalk sharing (com.kakao.sdk.share.ShareClient), a sharing service
// no registry serves. There is no KakaoTalk here: every share answers NotSupported.
package com.kakao.sdk.share

import android.content.Context
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.share.model.SharingResult
import com.kakao.sdk.template.model.FeedTemplate

class ShareClient {
    fun shareCustom(
        context: Context,
        templateId: Long,
        templateArgs: Map<String, String?>? = null,
        callback: (sharingResult: SharingResult?, error: Throwable?) -> Unit
    ) {
        callback(null, ClientError(ClientErrorCause.NotSupported))
    }

    fun shareDefault(
        context: Context,
        defaultTemplate: FeedTemplate,
        callback: (sharingResult: SharingResult?, error: Throwable?) -> Unit
    ) {
        callback(null, ClientError(ClientErrorCause.NotSupported))
    }

    companion object {
        val instance: ShareClient by lazy { ShareClient() }
    }
}
