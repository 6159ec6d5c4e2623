/*
 * Maps component type strings from data to enum constants, so unknown or missing types become NONE
 * instead of failing.
 */
package kr.solvavik.abouthere.mypage.model.internal

enum class MyPageComponentTypeLabel(val typeLabel: String) {
    QUICK_MENU_BUTTON("quickMenuButton"),
    MENU_TITLE("menuTitle"),
    MENU_RESERVATION_DETAILS("menuReservationDetails"),
    MENU_CUSTOMER_CENTER("menuCustomerCenter"),
    MENU_LIST("menuList"),
    DIVIDER("divider"),
    HORIZONTAL_IMAGE("horizontalImage"),
    NONE("none");
    companion object {
        /**
         * Exact, case-sensitive match on typeLabel: "divider" gives DIVIDER, while "Divider" or
         * null gives NONE.
         */
        fun getTemplate(key: String?): MyPageComponentTypeLabel {
            return entries.firstOrNull { it.typeLabel == key }
                ?: NONE
        }
    }
}
