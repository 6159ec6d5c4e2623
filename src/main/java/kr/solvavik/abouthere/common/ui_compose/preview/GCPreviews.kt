/*
 * Stacks this package's four multipreview annotations plus YDSPreviews, so one annotation renders
 * all their previews.
 */
package kr.solvavik.abouthere.common.ui_compose.preview

import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

@Retention(AnnotationRetention.RUNTIME)
@DefaultPreview
@FlipDevicePreviews
@FontScalePreviews
@GalaxyFlagshipDevicePreviews
@YDSPreviews
annotation class GCPreviews
