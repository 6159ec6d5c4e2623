/*
 * Holds the remote notification payload as two nullable item lists, annotated @Keep so code
 * shrinking preserves it.
 */
package kr.solvavik.abouthere.notice.data.model.remote

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class NotificationResponse(
    val importantNotifications: List<Item>?,
    val generalNotifications: List<Item>?
) : Serializable {

    /**
     * Every property has a default, so an Item can be built with no arguments; only read is
     * mutable.
     */
    data class Item(
        val id: String? = null,
        val type: String? = null,
        val title: String? = null,
        val content: String? = null,
        val createdAt: String? = null,
        val link: String? = null,
        val seen: Boolean = false,
        var read: Boolean = false, // 읽음 여부 (true: 읽음, false: 안읽음)
        val icon: String? = null,
    ) : Serializable

}
