/*
 * Holds two shared, empty composable lambdas with a ColumnScope receiver; invoking either emits
 * nothing.
 */
package kr.solvavik.abouthere.common.yds.components.input

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsInputFieldComponentsKt {
    val lambda1: @Composable ColumnScope.() -> Unit = {}

    val lambda2: @Composable ColumnScope.() -> Unit = {}
}
