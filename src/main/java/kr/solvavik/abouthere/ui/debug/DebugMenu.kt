/*
 * Describes one debug-menu entry: a Menu value naming the entry, plus an optional string resource
 * for its label that defaults to null. As a data class, two entries with the same menu and label
 * compare equal.
 */
package kr.solvavik.abouthere.ui.debug

import androidx.annotation.StringRes

data class DebugMenu(
    val menu: Menu,
    @StringRes val label: Int? = null,
) {
    enum class Menu {
        WEBVIEW,
        TMANAGER,
        MAP,
        ELITE,
        APPDEEPLINK,
        SCHEME,
        CALENDAR_NO_PAGE,
        CHANGE_SERVER_TIME,
        RENT_HOME,
        ERROR,
        MANGO,
        SPACE,
        COLORCONFIG,
        IMAGE_PICKER,
        WHITE_LIST,
        REFRESH_TOKEN,
        FOREIGN_SUPPLIER_TYPE,
        SCHEME_INPUT_TEST,
        USING_SCHEME_LOG,
        SCHEME_TOAST,
        FORCE_USE_DEVICE_TIME,
        FONT,
        GOOGLE_REVIEW,
        FAKE_GPS,
        FOREIGN_PDP,
        REVIEW_WRITE,
        REVIEW_MODIFY,
        REAL_REVIEW,
        MY_REVIEW,
        YDS_SHADOW_TEST_COMPOSE,
        YDS_INPUT,
        APPEAR_TEST,
        /**
         * The semicolon closes the constant list, and no members follow it.
         */
        ;
    }
}
