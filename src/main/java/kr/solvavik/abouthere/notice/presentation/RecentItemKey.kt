/*
 * Maps an index to the key that the supplied function returns for that index and the item stored
 * there; an out-of-range index throws.
 */
package kr.solvavik.abouthere.notice.presentation

import kr.solvavik.abouthere.notice.model.internal.NotificationItem

/* compiled from: LazyDsl.kt */
internal class RecentItemKey(key: (Int, NotificationItem) -> Any, items: List<NotificationItem>) : Function1<Int, Any> {
    private val key: (Int, NotificationItem) -> Any

    private val items: List<NotificationItem>

    init {
        this.key = key
        this.items = items
    }

    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
