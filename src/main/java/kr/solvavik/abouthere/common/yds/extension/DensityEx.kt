/*
 * Converts between dp, sp and px with the current composition's LocalDensity, so every function
 * must be called from a composable. The top-level dpToPx and pxToDp functions delegate to the
 * extension versions. They carry JvmName values because otherwise their JVM signatures would match
 * those of the Int and Float extensions.
 */
package kr.solvavik.abouthere.common.yds.extension

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * dp 값을 글자 크기로: 시스템 글꼴 배율과 관계없이 같은 물리 크기를 낸다.
 */
@Composable
fun Int.dpToSp(): TextUnit = with(LocalDensity.current) { this@dpToSp.dp.toSp() }

@Composable
fun Float.dpToSp(): TextUnit = with(LocalDensity.current) { this@dpToSp.dp.toSp() }

@Composable
fun Int.dpToPx(): Float = with(LocalDensity.current) { this@dpToPx.dp.toPx() }

@Composable
fun Float.dpToPx(): Float = with(LocalDensity.current) { this@dpToPx.dp.toPx() }

@Composable
fun Dp.dpToPx(): Float = with(LocalDensity.current) { this@dpToPx.toPx() }

@Composable
@JvmName("dpToPxOf")
fun dpToPx(dp: Int): Float = dp.dpToPx()

/**
 * Example: with a density of 2.0, 100.pxToDp() gives 50.dp.
 */
@Composable
fun Int.pxToDp(): Dp = with(LocalDensity.current) { this@pxToDp.toDp() }

@Composable
fun Float.pxToDp(): Dp = with(LocalDensity.current) { this@pxToDp.toDp() }

@Composable
@JvmName("pxToDpOf")
fun pxToDp(px: Int): Dp = px.pxToDp()

@Composable
@JvmName("pxToDpOfFloat")
fun pxToDp(px: Float): Dp = px.pxToDp()
