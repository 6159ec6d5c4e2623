/*
 * Lists the four partner swatches, one per brand color from the foundation package, with only
 * color set.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation.palette

import kr.solvavik.abouthere.common.yds.foundation.facebook
import kr.solvavik.abouthere.common.yds.foundation.kakao_b
import kr.solvavik.abouthere.common.yds.foundation.kakao_y
import kr.solvavik.abouthere.common.yds.foundation.naver

/**
 * There are four entries and no blank padding entry, so they exactly fill one row of four.
 */
internal val partnerColors = listOf(
    ColorPartner("KAKAO_Y", color = kakao_y),
    ColorPartner("KAKAO_B", color = kakao_b),
    ColorPartner("FACEBOOK", color = facebook),
    ColorPartner("NAVER", color = naver),
)
