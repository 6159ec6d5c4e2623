/*
 * Holds a composable lambda that renders CarouselGroupBar with fixed sample title and keyword
 * strings over backgroundPrimary, so the bar can be shown on its own.
 */
package kr.solvavik.abouthere.search.presentation.result.building.modules.carousel.components

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary

internal val carouselGroupBarPreviewContent: @Composable () -> Unit = {
    CarouselGroupBar(modifier = Modifier.background(backgroundPrimary), title = "\uc774 \uc219\uc18c\ub294 \uc5b4\ub5a0\uc138\uc694?", keyword = "\uacbd\uc8fc")
}
