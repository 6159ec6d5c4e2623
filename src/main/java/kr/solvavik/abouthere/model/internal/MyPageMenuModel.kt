/*
 * Serializable my-page menu row: a Menu kind, an optional string resource title and a mutable
 * count.
 */
package kr.solvavik.abouthere.model.internal

import androidx.annotation.StringRes
import java.io.Serializable

data class MyPageMenuModel(
    val menu : Menu,
    @StringRes
    val titleRes: Int? = null,
    var count: Int = 0
): Serializable {
    enum class Menu {
        DIVIDER, RESERVATION, TICKET, RENTCAR, SPACE_RENTAL, REVIEW, LIKE, RECENT, BALANCE_STATUS, INVITE, B2B, POINT, COUPON, ELITE, QR
    }
}
