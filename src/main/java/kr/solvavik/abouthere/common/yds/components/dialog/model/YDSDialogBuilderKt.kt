/*
 * Creates a dialog builder for a composable call site, configured by the given lambda.
 */
@file:JvmName("YDSDialogBuilderKt")

package kr.solvavik.abouthere.common.yds.components.dialog.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberYDSDialogBuilderState(
    applyYDSDialog: YDSDialogBuilder.() -> Unit = {},
): YDSDialogBuilder = run {
    // Without keys, the builder survives recomposition and a changed lambda is never reapplied.
    remember {
        YDSDialogBuilder().apply(applyYDSDialog)
    }
}
