/*
 * Remembers one dialog state per call site; isShow only sets the starting value, and later changes
 * to it are ignored.
 */
@file:JvmName("YDSDialogStateKt")

package kr.solvavik.abouthere.common.yds.components.dialog.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberYDSDialogState(isShow: Boolean = false): YDSDialogState {
    return remember {
        YDSDialogState(isShow = isShow)
    }
}
