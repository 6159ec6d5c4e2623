/*
 * Maps numeric content ids to labels, and getContentType returns NONE for null or unknown ids such
 * as 9.
 */
package kr.solvavik.abouthere.model.type

enum class ContentTypeLabel(val id: Int) {
    NONE(0),
    NAME(1),
    RATE(2),
    ORIGIN_PRICE(3),
    PRICE(4),
    ID(5)
    ;

    companion object {
        fun getContentType(id: Int?) : ContentTypeLabel = values().firstOrNull {
            id == it.id
        } ?: NONE
    }
}
