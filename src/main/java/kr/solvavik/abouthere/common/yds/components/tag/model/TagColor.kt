/*
 * Defines the fixed colour sets a tag can take, as data objects of a sealed class, so each colour
 * set is one shared instance. imageColor defaults to the text colour, so the icon is tinted like
 * the text unless a variant passes null, which leaves the icon in its own colours.
 */
package kr.solvavik.abouthere.common.yds.components.tag.model

import androidx.compose.ui.graphics.Color
import kr.solvavik.abouthere.common.yds.foundation.backgroundSecondary
import kr.solvavik.abouthere.common.yds.foundation.backgroundTertiary
import kr.solvavik.abouthere.common.yds.foundation.c10
import kr.solvavik.abouthere.common.yds.foundation.c850
import kr.solvavik.abouthere.common.yds.foundation.contentDisabled
import kr.solvavik.abouthere.common.yds.foundation.contentInversePrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.t700
import kr.solvavik.abouthere.common.yds.foundation.g10
import kr.solvavik.abouthere.common.yds.foundation.nl0
import kr.solvavik.abouthere.common.yds.foundation.p10
import kr.solvavik.abouthere.common.yds.foundation.p400
import kr.solvavik.abouthere.common.yds.foundation.supportAccent
import kr.solvavik.abouthere.common.yds.foundation.supportAccentAlt
import kr.solvavik.abouthere.common.yds.foundation.supportCritical
import kr.solvavik.abouthere.common.yds.foundation.supportCriticalAlt
import kr.solvavik.abouthere.common.yds.foundation.supportNormal
import kr.solvavik.abouthere.common.yds.foundation.supportRewardsBusiness
import kr.solvavik.abouthere.common.yds.foundation.supportRewardsBusinessAlt
import kr.solvavik.abouthere.common.yds.foundation.supportRewardsElite
import kr.solvavik.abouthere.common.yds.foundation.supportRewardsEliteAlt
import kr.solvavik.abouthere.common.yds.foundation.supportRewardsTripholic
import kr.solvavik.abouthere.common.yds.foundation.supportRewardsTripholicAlt

/**
 * Tag 색상: 글자색, 배경색, 아이콘 틴트(null이면 아이콘 원래 색 그대로).
 */
sealed class TagColor(
    val textColor: Color,
    val backgroundColor: Color,
    val imageColor: Color? = textColor,
) {
    /**
     * Red keeps the default imageColor, so its icon is tinted supportCritical to match the text.
     */
    data object Red : TagColor(supportCritical, supportCriticalAlt)
    data object Blue : TagColor(c850, c10)
    data object Gray : TagColor(supportNormal, backgroundSecondary)
    data object Orange : TagColor(supportAccent, supportAccentAlt)
    data object Disabled : TagColor(contentDisabled, backgroundTertiary)
    data object Purple : TagColor(p400, p10)
    /**
     * PurpleImageColorNull has the same text and background as Purple but passes null, so its icon
     * is not tinted.
     */
    data object PurpleImageColorNull : TagColor(p400, p10, null)
    /**
     * Cyan pairs t700 text with a g10 background, and its icon takes t700.
     */
    data object Cyan : TagColor(t700, g10)
    /**
     * Black reverses the usual pairing: inverse-primary text on a contentPrimary background, with
     * the icon tinted the inverse colour.
     */
    data object Black : TagColor(contentInversePrimary, contentPrimary)
    /**
     * Business, Elite and Tripholic all pass null, so their icons keep their own colours on the
     * rewards background.
     */
    data object Business : TagColor(supportRewardsBusiness, supportRewardsBusinessAlt, null)
    data object Elite : TagColor(supportRewardsElite, supportRewardsEliteAlt, null)
    data object Tripholic : TagColor(supportRewardsTripholic, supportRewardsTripholicAlt, null)
    /** 마이페이지 프로필: 배경 없이 글자만 */
    data object MyPageTripHolic : TagColor(supportRewardsTripholic, nl0, null)
    /** 디버그용 compose 표시 */
    data object Compose : TagColor(contentInversePrimary, c850, null)
}
