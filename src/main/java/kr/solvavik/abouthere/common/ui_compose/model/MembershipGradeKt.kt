/*
 * Maps each grade to design-system colors, a logo drawable, a logotype and a text label, and
 * parses a grade from text. Each mapping is an exhaustive when, so a new MembershipGrade constant
 * breaks compilation here until every mapping handles it.
 */
package kr.solvavik.abouthere.common.ui_compose.model

import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade.BASIC
import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade.BIZ_ELITE
import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade.BIZ_ELITE_PLUS
import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade.ELITE
import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade.ELITE_PLUS
import androidx.compose.ui.graphics.Color
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.components.tag.model.Logotype
import kr.solvavik.abouthere.common.yds.foundation.supportRewardsBasic
import kr.solvavik.abouthere.common.yds.foundation.supportRewardsBasicAlt
import kr.solvavik.abouthere.common.yds.foundation.supportRewardsElite
import kr.solvavik.abouthere.common.yds.foundation.supportRewardsEliteAlt
import kr.solvavik.abouthere.common.yds.foundation.supportRewardsElitePlus
import kr.solvavik.abouthere.common.yds.foundation.supportRewardsElitePlusAlt

/**
 * BIZ_ELITE shares ELITE's alternate color and BIZ_ELITE_PLUS shares ELITE_PLUS's, so there are
 * only three alternate colors.
 */
val MembershipGrade.membershipAltColor: Color
    get() {
        return when (this) {
            ELITE, BIZ_ELITE -> supportRewardsEliteAlt
            ELITE_PLUS, BIZ_ELITE_PLUS -> supportRewardsElitePlusAlt
            BASIC -> supportRewardsBasicAlt
        }
    }

/**
 * Takes the grade as a parameter rather than a receiver, but groups grades the same way as
 * membershipAltColor.
 */
fun getMembershipColor(membershipGrade: MembershipGrade): Color {
        return when (membershipGrade) {
            ELITE, BIZ_ELITE -> supportRewardsElite
            ELITE_PLUS, BIZ_ELITE_PLUS -> supportRewardsElitePlus
            BASIC -> supportRewardsBasic
        }
    }

fun MembershipGrade.getMembershipIconRes(): Int {
        return when (this) {
            ELITE -> R.drawable.icn_yds_logo_member_elite
            ELITE_PLUS -> R.drawable.icn_yds_logo_member_eliteplus
            BIZ_ELITE -> R.drawable.icn_yds_logo_member_bizelite
            BIZ_ELITE_PLUS -> R.drawable.icn_yds_logo_member_bizeliteplus
            BASIC -> R.drawable.icn_yds_logo_member_basic
        }
    }

/**
 * True for every grade except BASIC, business grades included.
 */
fun MembershipGrade.isEliteUser(): Boolean = this != BASIC

/**
 * False only for the two plus grades.
 */
fun MembershipGrade.isUnderElitePlus() = this != ELITE_PLUS && this != BIZ_ELITE_PLUS

fun String?.toMembershipGrade(): MembershipGrade? {
    this ?: return null
    // Compares lowercased constant names, so "elite_plus" and "ELITE_PLUS" both give ELITE_PLUS;
    // labels such as "Elite+" and unknown text give null.
    return MembershipGrade.entries.find { it.name.lowercase() == this.lowercase() }
}

fun MembershipGrade.toMembershipGradeGTMText(): String {
    return when (this) {
        ELITE -> "Elite"
        ELITE_PLUS -> "Elite+"
        BIZ_ELITE -> "BizElite"
        BIZ_ELITE_PLUS -> "BizElite+"
        BASIC -> "Basic"
    }
}

/**
 * BASIC and a null grade both give null, so the result cannot tell them apart.
 */
fun MembershipGrade?.toMembershipLogoType(): Logotype? {
    return when (this) {
        ELITE -> Logotype.Elite
        ELITE_PLUS -> Logotype.ElitePlus
        BIZ_ELITE -> Logotype.BizElite
        BIZ_ELITE_PLUS -> Logotype.BizElitePlus
        BASIC -> null
        null -> null
    }
}
