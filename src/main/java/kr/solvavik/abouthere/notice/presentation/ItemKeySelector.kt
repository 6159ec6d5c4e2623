/*
 * A key function that ignores the index and returns the notification item's own key.
 */
package kr.solvavik.abouthere.notice.presentation

import kr.solvavik.abouthere.notice.model.internal.NotificationItem

internal object ItemKeySelector : Function2<Int, NotificationItem, Any> {
    override fun invoke(index: Int, item: NotificationItem): Any {
        return item.key
    }
}
