/*
 * Holds shared composable lambda instances for the region child chip: three empty content slots
 * and one that lays out two CategoryRegionChild chips in a Row. Each field is built once when the
 * object is first used. Every use then gets the same lambda instead of a new one per composition.
 */
@file:Suppress("all")

package kr.solvavik.abouthere.domestic.presentation.ui.components.region

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment

object ComposableSingletonsRegionChildKt {
  // Empty content slots
  internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
      1866154791,
      false,
      @Composable {}
  ) as Function2<Composer, Int, Unit>
  /**
   * Takes a ColumnScope receiver as its first argument, so it fits slots typed as column content,
   * yet it draws nothing.
   */
  internal var lambda_2: Function3<ColumnScope, Composer, Int, Unit> =
      composableLambdaInstance(
      1468048221,
      false,
      @Composable { _: ColumnScope -> }
    ) as Function3<ColumnScope, Composer, Int, Unit>
  internal var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -341195721,
      false,
      @Composable {}
  ) as Function2<Composer, Int, Unit>
  internal var lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -190879583,
      false,
      @Composable {
        // Both chips reuse id 1, so they differ only in name and selection.
        Row(horizontalArrangement = Arrangement.Start,verticalAlignment = Alignment.Top) {
          // Only the first chip sets isSelected, so selected and unselected styles show side by
          // side.
          CategoryRegionChild(
            RegionUiData.RegionChildUiData(
              id = 1,
              name = "서울 인기 숙소",
              isSelected = true
            )
          )
          CategoryRegionChild(
            RegionUiData.RegionChildUiData(
              id = 1,
              name = "강남/역삼/삼성/신사/청담"
            )
          )
        }
      }
    ) as Function2<Composer, Int, Unit>
}
