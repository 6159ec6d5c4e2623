package kr.solvavik.abouthere.notice.model.internal

/**
 * Which section of the notification box a card belongs to: the important cards on top, the recent
 * ones below them.
 */
enum class NotificationType {
	IMPORTANT,
	RECENT
}
