/*
 * Provides shared corner-radius sizes in dp, plus radiusHalf, which is a plain Int rather than a
 * Dp.
 */
package kr.solvavik.abouthere.common.yds.foundation

import androidx.compose.ui.unit.dp

const val radiusHalf = 50

val radius2 = 2.dp
val radius3 = 3.dp
val radius4 = 4.dp
val radius6 = 6.dp
val radius8 = 8.dp
val radius10 = 10.dp
val radius12 = 12.dp
val radius16 = 16.dp
val radius20 = 20.dp
