package kr.solvavik.abouthere.common.yds.custom

import androidx.compose.runtime.Composable

/**
 * Stored as a composable lambda rather than a function, so callers can render this sample with
 * firstPoint set.
 */
val bulletTextViewPreview: @Composable () -> Unit= {
    BulletTextView(text = "포인트", firstPoint = true)
}
