/*
 * Pairs each membership logotype with its drawable and the three colours used to draw it. In each
 * entry the logo and the text share one colour, and the background is a separate colour.
 */
package kr.solvavik.abouthere.common.yds.components.tag.model

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.foundation.dc700
import kr.solvavik.abouthere.common.yds.foundation.supportRewardsBusiness
import kr.solvavik.abouthere.common.yds.foundation.supportRewardsBusinessAlt
import kr.solvavik.abouthere.common.yds.foundation.supportRewardsElite
import kr.solvavik.abouthere.common.yds.foundation.supportRewardsEliteAlt
import kr.solvavik.abouthere.common.yds.foundation.supportRewardsElitePlus
import kr.solvavik.abouthere.common.yds.foundation.supportRewardsElitePlusAlt

/**
 * 멤버십 로고타입: 로고 이미지와 배경·로고·글자 색.
 */
enum class Logotype(
    @DrawableRes val logSource: Int,
    val containerBackgroundColor: Color,
    val logoColor: Color,
    val textColor: Color,
) {
    /**
     * Elite uses supportRewardsElite for the logo and text, on its Alt colour as the background.
     */
    Elite(R.drawable.icn_yds_logo_member_elite, supportRewardsEliteAlt, supportRewardsElite, supportRewardsElite),
    ElitePlus(R.drawable.icn_yds_logo_member_eliteplus, supportRewardsElitePlusAlt, supportRewardsElitePlus, supportRewardsElitePlus),
    BizElite(R.drawable.icn_yds_logo_member_bizelite, supportRewardsBusinessAlt, supportRewardsBusiness, supportRewardsBusiness),
    /**
     * BizElitePlus shares BizElite's supportRewardsBusinessAlt background but uses dc700 for the
     * logo and text.
     */
    BizElitePlus(R.drawable.icn_yds_logo_member_bizeliteplus, supportRewardsBusinessAlt, dc700, dc700),
}
