/*
 * Applies the optional color of a SemanticSupportRewards as a background on a caller-supplied
 * modifier.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation.semantic

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class SemanticSupportRewardsBackground(private val rewards: SemanticSupportRewards) {

    @Composable
    operator fun invoke(composed: Modifier): Modifier {
        // A null color leaves the incoming modifier untouched, so no background is added.
        val color = rewards.color ?: return composed
        return composed
            .background(color)
    }
}
