// Stand-in for the Kakao SDK v2's sharing result (com.kakao.sdk.share.model.SharingResult), which no registry serves.
package com.kakao.sdk.share.model

import android.content.Intent

class SharingResult(
    val intent: Intent,
    val warningMsg: Map<String, String>,
    val argumentMsg: Map<String, String>
)
