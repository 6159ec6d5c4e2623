/*
 * Holds notifications split into important and general lists, both defaulting to empty so an
 * absent section needs no null check.
 */
package kr.solvavik.abouthere.notice.domain.model

data class NotificationDto(
    val importantNotifications: List<Item> = emptyList(),
    val generalNotifications: List<Item> = emptyList()
) {
    /**
     * Every field has a default, so an item can be built from partial data; read alone is a var
     * and can change after construction.
     */
    data class Item(
        val id: String? = null,
        val type: String? = null,
        val title: String? = null,
        val content: String? = null,
        val createdAt: String? = null,
        val link: String? = null,
        val seen: Boolean = false,
        var read: Boolean = false,

        val icon: String? = null,
    )
}
