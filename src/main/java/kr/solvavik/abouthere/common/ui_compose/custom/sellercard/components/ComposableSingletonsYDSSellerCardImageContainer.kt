/*
 * Keeps one stored composable lambda that draws a single pager page. The page index and PagerState
 * go to fadeInOutPager, and the page's String item goes to YDSImage as its url, all inside a Box
 * that fills the page.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kr.solvavik.abouthere.common.ui_compose.extension.fadeInOutPager
import kr.solvavik.abouthere.common.yds.components.image.YDSImage

@Suppress("ObjectPropertyName")
public object ComposableSingletonsYDSSellerCardImageContainerKt {
  // Page content of the seller card image pager: a full-size image that fades with the pager position.
  internal val lambda1: @Composable BoxScope.(Int, Int, String, PagerState) -> Unit =
      { page, _, item, pagerState ->
        Box(modifier = Modifier.fadeInOutPager(pagerState, page).fillMaxSize(),
            contentAlignment = Alignment.TopStart, propagateMinConstraints = false)
        {
          // The image fills the Box as well, so it covers the whole page area. The second Int
          // parameter is ignored.
          YDSImage(modifier = Modifier.fillMaxSize(),
              url = item)
        }
      }
}
