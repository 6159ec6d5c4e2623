// Stand-in for the Kakao SDK v2's template content (com.kakao.sdk.template.model.Content), which no registry serves.
package com.kakao.sdk.template.model

data class Content(
    val title: String,
    val imageUrl: String? = null,
    val link: Link,
    val description: String? = null,
    val imageWidth: Int? = null,
    val imageHeight: Int? = null
)
