package kr.solvavik.abouthere.common.yds.components.tag

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Both lambdas draw nothing, so a slot left at its default stays empty.
 */
object ComposableSingletonsTagSlot {

    // Empty default slot content
    internal val `lambda-1`: @Composable() (BoxScope.() -> Unit) = {
    }

    // Empty default slot content
    internal val `lambda-2`: @Composable() (BoxScope.() -> Unit) = {
    }
}
