/*
 * Checks two extensions: text becomes a MembershipGrade by matching a constant's name regardless
 * of case, and null or unmatched text gives null. A grade becomes a Logotype, with no logo for
 * BASIC or a null grade.
 */
package kr.solvavik.abouthere.common.ui_compose.model

import kr.solvavik.abouthere.common.yds.components.tag.model.Logotype
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MembershipGradeKtTest {

    @Test
    fun gradeTextIsMatchedByConstantNameIgnoringCase() {
        assertEquals(MembershipGrade.ELITE_PLUS, "elite_plus".toMembershipGrade())
        assertEquals(MembershipGrade.BIZ_ELITE, "BIZ_ELITE".toMembershipGrade())
        // Only a constant's exact name matches, so a plus sign in place of the underscore matches
        // nothing.
        assertNull("elite+".toMembershipGrade())
        assertNull((null as String?).toMembershipGrade())
    }

    @Test
    fun basicAndMissingGradesShowNoLogo() {
        assertNull(MembershipGrade.BASIC.toMembershipLogoType())
        assertNull((null as MembershipGrade?).toMembershipLogoType())
        assertEquals(Logotype.BizElitePlus, MembershipGrade.BIZ_ELITE_PLUS.toMembershipLogoType())
    }
}
