/*
 * Multipreview annotation rendering a composable at font scale 1, 0.5 and 1.5, so 16 sp text shows
 * at 8 and 24.
 */
package kr.solvavik.abouthere.common.ui_compose.preview

import androidx.compose.ui.tooling.preview.Preview

@Retention(AnnotationRetention.RUNTIME)
@Preview(name = "Default", group = "폰트 사이즈", showBackground = true)
@Preview(fontScale = 0.5f, name = "small font", group = "폰트 사이즈", showBackground = true)
@Preview(fontScale = 1.5f, name = "large font", group = "폰트 사이즈", showBackground = true)
annotation class FontScalePreviews
