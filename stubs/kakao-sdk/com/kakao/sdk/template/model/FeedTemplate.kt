// Stand-in for the Kakao SDK v2's feed template (com.kakao.sdk.template.model.FeedTemplate), which no registry serves.
package com.kakao.sdk.template.model

data class FeedTemplate(
    val content: Content,
    val buttons: List<Button>? = null
)
