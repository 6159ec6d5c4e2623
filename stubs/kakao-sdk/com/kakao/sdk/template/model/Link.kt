// Stand-in for the Kakao SDK v2's template link (com.kakao.sdk.template.model.Link), which no registry serves.
package com.kakao.sdk.template.model

data class Link(
    val webUrl: String? = null,
    val mobileWebUrl: String? = null,
    val androidExecutionParams: Map<String, String>? = null,
    val iosExecutionParams: Map<String, String>? = null
)
