/*
 * Models one spacing sample: a ComponentInfo entry carrying an optional size.
 */
package kr.solvavik.abouthere.common.ui_compose.sample.foundation.shadow

import androidx.compose.ui.unit.Dp
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

/**
 * Both overridden values also go to the ComponentInfo constructor.
 */
data class Spacing(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    val size: Dp? = null
) : ComponentInfo(title, deprecatedYdsVersion)
