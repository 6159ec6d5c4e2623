/*
 * Builds the fixed list of navy swatch entries, each pairing a label with a color from the
 * foundation package. Only color is set, so every entry keeps a null brush and a false border.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation.palette

import kr.solvavik.abouthere.common.yds.foundation.ntm16
import kr.solvavik.abouthere.common.yds.foundation.ntm24
import kr.solvavik.abouthere.common.yds.foundation.ntm32
import kr.solvavik.abouthere.common.yds.foundation.ntm40
import kr.solvavik.abouthere.common.yds.foundation.ntm48
import kr.solvavik.abouthere.common.yds.foundation.ntm56
import kr.solvavik.abouthere.common.yds.foundation.ntm64
import kr.solvavik.abouthere.common.yds.foundation.ntm72
import kr.solvavik.abouthere.common.yds.foundation.ntm80
import kr.solvavik.abouthere.common.yds.foundation.ntm88
import kr.solvavik.abouthere.common.yds.foundation.ntm98

/**
 * Entries run from NTM16 to NTM98 in label order. The last entry has an empty title and no color,
 * which brings the count to twelve, an even multiple of the four-per-row limit.
 */
internal val navyColors = listOf(
    ColorNavy("NTM16", color = ntm16),
    ColorNavy("NTM24", color = ntm24),
    ColorNavy("NTM32", color = ntm32),
    ColorNavy("NTM40", color = ntm40),
    ColorNavy("NTM48", color = ntm48),
    ColorNavy("NTM56", color = ntm56),
    ColorNavy("NTM64", color = ntm64),
    ColorNavy("NTM72", color = ntm72),
    ColorNavy("NTM80", color = ntm80),
    ColorNavy("NTM88", color = ntm88),
    ColorNavy("NTM98", color = ntm98),
    ColorNavy(""),
)
