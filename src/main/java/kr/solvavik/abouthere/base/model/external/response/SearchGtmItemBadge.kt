/*
 * Produces a badge label by putting the membership-grade text and a space before the badge text
 * whenever a grade is present.
 */
package kr.solvavik.abouthere.base.model.external.response

import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.common.ui_compose.model.toMembershipGradeGTMText

private object SearchGtmItemBadge: (Badge) -> String{
    override fun invoke(badge: Badge): String {
        return buildString {
            // The space is appended only together with the grade text, so a label without a grade
            // has no leading space.
            badge.membershipGrade?.let {
                append(it.toMembershipGradeGTMText())
                append(" ")
            }
            append(badge.text)
        }
    }
}
