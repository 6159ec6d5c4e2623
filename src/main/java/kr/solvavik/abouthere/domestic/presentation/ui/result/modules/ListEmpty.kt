package kr.solvavik.abouthere.domestic.presentation.ui.result.modules

/**
 * Every field is nullable, so each can be absent; only keyword defaults to null.
 */
data class ListEmpty(
    val title: String?,
    val description: String?,
    val keyword: String? = null
)
