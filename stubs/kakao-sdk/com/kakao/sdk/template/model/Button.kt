// Stand-in for the Kakao SDK v2's template button (com.kakao.sdk.template.model.Button), which no registry serves.
package com.kakao.sdk.template.model

data class Button(
    val title: String,
    val link: Link
)
