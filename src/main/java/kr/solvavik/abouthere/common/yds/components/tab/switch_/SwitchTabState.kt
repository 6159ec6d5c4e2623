/*
 * Tracks which of two positions a switch tab is on and animates a horizontal offset between 0 and
 * the given anchor. The index changes at once, and the offset then follows it in a coroutine.
 */
package kr.solvavik.abouthere.common.yds.components.tab.switch_

import androidx.annotation.IntRange
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import kotlinx.collections.immutable.persistentListOf
import kotlin.math.roundToInt

@Stable
class SwitchTabState(
    @IntRange(from = 0, to = 1) index: Int,
    anchor: Float
) {
    /**
     * Index 0 maps to offset 0f and index 1 to the anchor, so an index outside 0..1 throws here at
     * construction and also in changeTab.
     */
    private val positions = persistentListOf(0f, anchor)

    private var tabIndex by mutableIntStateOf(index)

    private var offsetAnimatable: Animatable<Float, AnimationVector1D> =
        Animatable(positions[index])

    val currentTabIndex: Int
        get() = tabIndex

    /**
     * Rounds the animated value to whole pixels, for example 120.6f becomes 121.
     */
    val offsetX: Int
        get() = offsetAnimatable.value.roundToInt()

    val isRunningAnimation: Boolean
        get() = offsetAnimatable.isRunning

    suspend fun changeTab(index: Int) {
        // Selecting the current tab returns before any animation, so a running animation is not
        // restarted.
        if (currentTabIndex == index) return

        // The index updates before animateTo suspends, so currentTabIndex already shows the new
        // tab for the full 300 ms while offsetX is still moving.
        tabIndex = index

        offsetAnimatable.animateTo(
            targetValue = positions[index],
            animationSpec = tween(300, easing = FastOutSlowInEasing)
        )
    }
}
