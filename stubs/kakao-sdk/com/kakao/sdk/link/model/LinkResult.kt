// Stand-in for the Kakao SDK v2's KakaoLink result (com.kakao.sdk.link.model.LinkResult), which no registry serves.
package com.kakao.sdk.link.model

import android.content.Intent

class LinkResult(
    val intent: Intent,
    val warningMsg: Map<String, String>,
    val argumentMsg: Map<String, String>
)
