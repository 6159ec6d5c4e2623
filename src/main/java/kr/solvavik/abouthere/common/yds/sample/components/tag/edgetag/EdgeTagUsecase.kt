/*
 * Describes one edge tag sample configuration as an immutable data class. The title and optional
 * deprecation marker go to the ComponentInfo base, and the other fields hold the text, style,
 * background, corner rounding, optional icon, full-width flag and placement for that sample.
 */
package kr.solvavik.abouthere.common.yds.sample.components.tag.edgetag

import androidx.annotation.DrawableRes
import androidx.compose.ui.Alignment
import kr.solvavik.abouthere.common.yds.components.tag.EdgeTagBackground
import kr.solvavik.abouthere.common.yds.components.tag.EdgeTagRoundType
import kr.solvavik.abouthere.common.yds.components.tag.model.EdgeTagStyle
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

/**
 * The nullable fields default to null, so an entry sets only what applies. The first four usecases
 * set leadingIconResId, and only the last two set isFull to true. Style, background, rounding type
 * and alignment have no default, so every entry must choose them.
 */
internal data class EdgeTagUsecase(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val supportingText: String? = null,
    val noticeText: String? = null,
    val text: String? = null,
    val style: EdgeTagStyle,
    val edgeTagBackground: EdgeTagBackground,
    val edgeTagRoundType: EdgeTagRoundType,
    @DrawableRes val leadingIconResId: Int? = null,
    val isFull: Boolean? = null,
    val align: Alignment,
) : ComponentInfo(title, deprecatedYdsVersion)
