package kr.solvavik.abouthere.notice.model.internal

/**
 * Why the notification box shows its empty view: a guest, a box with no cards, or a failed call.
 */
enum class EmptyViewType {
	NOT_LOGIN,
	EMPTY_LIST,
	ERROR
}
