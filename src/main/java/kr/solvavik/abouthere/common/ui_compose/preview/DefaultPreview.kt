/*
 * Multipreview annotation that renders a composable once with default settings.
 */
package kr.solvavik.abouthere.common.ui_compose.preview

import androidx.compose.ui.tooling.preview.Preview

@Retention(AnnotationRetention.RUNTIME)
@Preview(name = "Default", group = "기본값", showBackground = true)
annotation class DefaultPreview
