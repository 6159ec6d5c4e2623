/*
 * Defines a multipreview annotation: marking a composable with YDSPreviews renders it in two
 * previews under one group, one at default size and one 320dp wide.
 */
package kr.solvavik.abouthere.common.yds.preview

import androidx.compose.ui.tooling.preview.Preview
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Preview(
    name = "Default",
    group = "샘플앱 디자인 시스템",
    showBackground = true
)
/**
 * Fixes the preview width at 320dp to show the layout in a narrow width.
 */
@Preview(
    name = "YDS - 320dp width",
    group = "샘플앱 디자인 시스템",
    showBackground = true,
    widthDp = 320
)
annotation class YDSPreviews
