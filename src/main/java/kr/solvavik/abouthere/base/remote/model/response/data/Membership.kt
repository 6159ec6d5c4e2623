/*
 * Keeps the raw grade string private, exposing it only as a converted MembershipGrade.
 */
package kr.solvavik.abouthere.base.remote.model.response.data

import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade
import kr.solvavik.abouthere.common.ui_compose.model.toMembershipGrade

data class Membership(
    private val grade: String?,
    val userName: Boolean?,
    val maxDiscountRate: Int?,
    val text: String?
) {
    /**
     * Converted anew from grade on each read; nothing is cached.
     */
    val membershipGrade: MembershipGrade?
        get() = this.grade.toMembershipGrade()
}
