package kr.solvavik.abouthere.notice.presentation

import kr.solvavik.abouthere.notice.model.internal.NotificationItem

/* compiled from: LazyDsl.kt */
internal class RecentItemContentType(items: List<NotificationItem>) : Function1<Int, Any?> {
    private val items: List<NotificationItem>

    init {
        this.items = items
    }

    /**
     * Every row shares one null content type; an out-of-range index still throws.
     */
    override fun invoke(index: Int): Any? {
        // no content type; the lookup only checks the index
        items[index]
        return null
    }
}
