/*
 * Holds a composable lambda that draws one CarouselItem from getCarouselFakeUiData sample data on
 * backgroundPrimary, with a click handler that does nothing.
 */
package kr.solvavik.abouthere.search.presentation.result.building.modules.carousel.components

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.search.presentation.result.building.modules.carousel.getCarouselFakeUiData

internal val carouselItemPreviewContent: @Composable () -> Unit = {
    CarouselItem(modifier = Modifier.background(backgroundPrimary), uiData =  getCarouselFakeUiData(""), onClick = {})
}
