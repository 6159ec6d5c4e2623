/*
 * Defines the shadow sample type and the five shadow samples shown in the showcase.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation.shadow

import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

data class Shadow(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
) : ComponentInfo(title, deprecatedYdsVersion)

/**
 * The list order is the order the cards are shown in, and each title must match a branch of the
 * screen's `when`.
 */
val shadows = listOf(
    Shadow(
        title = "shadow_Flat"
    ),
    Shadow(
        title = "shadow_Header"
    ),
    Shadow(
        title = "shadow_Raised"
    ),
    Shadow(
        title = "shadow_Float"
    ),
    Shadow(
        title = "shadow_Sheet"
    ),
)
