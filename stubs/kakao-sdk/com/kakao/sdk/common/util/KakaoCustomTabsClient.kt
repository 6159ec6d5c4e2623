// Stand-in for the Kakao SDK v2's browser helper (com.kakao.sdk.common.util.KakaoCustomTabsClient), which no registry serves.
package com.kakao.sdk.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

object KakaoCustomTabsClient {
    /**
     * Opens the uri in the default browser; throws ActivityNotFoundException when none can take it.
     */
    fun openWithDefault(context: Context, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
