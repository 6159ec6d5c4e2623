/*
 * Renders one search info item with the location icon and the fixed label 도쿄.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components

import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.R

internal val reSearchLambda1: @Composable () -> Unit = {
    SearchInfoItem(leftIconResId = R.drawable.icn_yds_location, text = "도쿄")
}
