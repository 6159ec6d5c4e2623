/*
 * Supplies one composable lambda that draws a single DotTextLine of fixed sample text, passing 12,
 * a color resource and the Caption1Regular style, inside whatever Column invokes it.
 */
package kr.solvavik.abouthere.foreign.presentation.widget.bottomsheet.room.total

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.custom.DotTextLine
import kr.solvavik.abouthere.common.yds.custom.DotTextLineUiData
import kr.solvavik.abouthere.common.yds.foundation.Caption1Regular

/**
 * Being an object property, the lambda is built once and every caller reuses that same instance.
 */
internal object ComposableSingletonsRoomTotalPriceComposeBottomSheetDialogKt {

  // Content of the notice section: a single dotted sample line
  val noticeSectionContent: @Composable ColumnScope.() -> Unit = {
    DotTextLine(
      DotTextLineUiData(
        "신혼여행패키지 : Bungalow on the beach with a bottle of champagne",
        12,
        R.color.ntm56,
        Caption1Regular()
      )
    )
  }
}
