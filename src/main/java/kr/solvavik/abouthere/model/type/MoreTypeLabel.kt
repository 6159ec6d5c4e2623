/*
 * Lists more-type section kinds by id, data label and version. getTypeLabel maps an exact,
 * case-sensitive label to its constant and returns NONE for anything else.
 */
package kr.solvavik.abouthere.model.type

enum class MoreTypeLabel(
    val id: Int,
    val typeLabel: String,
    val version: String,
    val isAdd: Boolean = true,
) {
    NONE(
        id = 0,
        typeLabel = "none",
        version = "1.0",
    ),
    MENU_LIST(
        id = 1,
        typeLabel = "textMenuList",
        version = "1.0",
    ),
    CC_OPEN_TIME(
        id = 2,
        typeLabel = "ccOpenTime",
        version = "1.0",
    ),
    CC_CONTACT_INFO(
        id = 3,
        typeLabel = "ccContactInfo",
        version = "1.0",
    )
    ;

    companion object {
        fun getTypeLabel(typeLabel: String?) = values().firstOrNull {
            typeLabel == it.typeLabel
        } ?: NONE
    }
}
