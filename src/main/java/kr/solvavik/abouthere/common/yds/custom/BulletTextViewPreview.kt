/*
 * Supplies one fixed BulletTextView sample, flagged as new, as a composable lambda.
 */
package kr.solvavik.abouthere.common.yds.custom

import androidx.compose.runtime.Composable

/**
 * Takes no parameters, so callers cannot change the sample's text or flag.
 */
val bulletTextViewPreview: @Composable () -> Unit= {
    BulletTextView(bulletText = "포인트", isNew = true)
}
