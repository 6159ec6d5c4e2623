/*
 * Returns the item's key as its lazy list key, and leaves the index argument unused.
 */
package kr.solvavik.abouthere.notice.presentation

import kr.solvavik.abouthere.notice.model.internal.NotificationItem

internal object ItemKeySelectorIt : Function2<Int, NotificationItem, Any> {
    override fun invoke(index: Int, item: NotificationItem): Any {
        return item.key
    }
}
