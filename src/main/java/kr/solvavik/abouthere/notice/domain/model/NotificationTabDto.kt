/*
 * Pairs a nullable tab value with a name that defaults to empty.
 */
package kr.solvavik.abouthere.notice.domain.model

data class NotificationTabDto(
    val value: String?,
    val name: String = "",
)
