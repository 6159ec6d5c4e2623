/*
 * Declares fixed spacing tokens as top-level Dp constants, each named by its size in dp, from
 * spacing2 at 2.dp up to spacing96 at 96.dp.
 */
package kr.solvavik.abouthere.common.yds.foundation

import androidx.compose.ui.unit.dp

/* Tokens */

val spacing2 = 2.dp
val spacing4 = 4.dp
val spacing6 = 6.dp
val spacing8 = 8.dp
val spacing12 = 12.dp
val spacing14 = 14.dp
val spacing16 = 16.dp
val spacing20 = 20.dp
val spacing24 = 24.dp
val spacing28 = 28.dp
val spacing32 = 32.dp
val spacing36 = 36.dp
val spacing40 = 40.dp
val spacing48 = 48.dp
val spacing56 = 56.dp
val spacing64 = 64.dp
val spacing96 = 96.dp
