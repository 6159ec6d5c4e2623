/*
 * Draws a dot page indicator pinned to the bottom centre of the enclosing Box. It is a composable
 * lambda value, so it can be passed straight to any BoxScope slot that takes a page and a page
 * count.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui_compose.custom.indicator.DotIndicator
import kr.solvavik.abouthere.common.ui_compose.custom.indicator.DotIndicatorStyle
import kr.solvavik.abouthere.common.yds.foundation.backgroundOverlayDarkInactive
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary

/**
 * The page argument is read as one-based: it is lowered by one before reaching DotIndicator, so
 * page 1 of 5 is passed as 0.
 */
internal val CategoryHomeBannerAreaIndicator: @Composable BoxScope.(page:Int, pageCount:Int) -> Unit = { page, pageCount ->
    val align = Modifier.align(Alignment.BottomCenter)

    DotIndicator(
        align.padding(bottom = 4.dp),
        page-1,
        pageCount,
        DotIndicatorStyle(
            4.dp,
            contentPrimary,
            backgroundOverlayDarkInactive,
            4.dp
        )
    )
}
