/*
 * Defines the fixed set of manager menus, each pairing a title, optional secondary text, string
 * resource ids for delete prompts, a MANAGER_TYPE and a mutable count starting at zero. The title
 * and hasSubText strings are fetched through ResourceContext only once, when the enum is first
 * initialized, so ResourceContext must be ready before any entry is touched.
 */
package kr.solvavik.abouthere.model.internal

import androidx.annotation.StringRes
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R

enum class MANAGER_MENU(
    var title: String,
    var hasSubText: String?,
    @StringRes
    var deleteTitleText: Int? = null,
    @StringRes
    var deleteText: Int,
    var type: MANAGER_TYPE,
    var count: Int
) {
    M_RESERVE(ResourceContext.getString(R.string.reservation_list), ResourceContext.getString(R.string.reservation_list_delete), R.string.history_delete_reservation_title, R.string.history_do_you_want_delete_reservation, MANAGER_TYPE.reserve, 0),
    M_COUPON(ResourceContext.getString(R.string.coupon_box), ResourceContext.getString(R.string.coupon_delete), null, R.string.history_do_you_want_delete_coupon, MANAGER_TYPE.coupon, 0),
    M_LIKE(ResourceContext.getString(R.string.like_list), null, null, R.string.history_do_you_want_delete_like, MANAGER_TYPE.favor_ad, 0),
    M_NOTICE(ResourceContext.getString(R.string.myinfo_notice_box), null, null, R.string.history_do_you_want_delete_notice, MANAGER_TYPE.message, 0),
    M_QUESTION(ResourceContext.getString(R.string.cs_one_ane_one_question), ResourceContext.getString(R.string.history_question_delete), null, R.string.history_do_you_want_delete_question,  MANAGER_TYPE.question, 0);

    companion object {
        /**
         * Looks up by ordinal, so entry order matters: getMenu(2) gives M_LIKE, and an index
         * outside 0..4 throws.
         */
        fun getMenu(value: Int): MANAGER_MENU = values()[value]
    }
}
