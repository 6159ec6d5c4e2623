package kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview of a panorama seller-card part at the 335dp card width.
 */
@Retention(AnnotationRetention.RUNTIME)
@Preview(
    name = "Panorama",
    group = "샘플앱 디자인 시스템",
    showBackground = true,
    widthDp = 335
)
annotation class YDSPanoramaPreview
