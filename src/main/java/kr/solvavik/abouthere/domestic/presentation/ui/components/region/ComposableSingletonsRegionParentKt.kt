/*
 * Holds shared composable lambda instances for the region parent list: three empty slots, a
 * column-scoped spacer, and a Row that shows two selected CategoryRegionParent items beside the
 * empty-state variant. Each field is built once with the object, so every use returns the same
 * lambda. The spacer slot works only inside a ColumnScope, because Modifier.weight is reached
 * through that receiver.
 */
@file:Suppress("all")

package kr.solvavik.abouthere.domestic.presentation.ui.components.region

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.persistentListOf

object ComposableSingletonsRegionParentKt {
  // Empty content slots
  internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
      89975777,
      false,
      @Composable {}
  ) as Function2<Composer, Int, Unit>
  internal var lambda_2: Function3<ColumnScope, Composer, Int, Unit> =
      composableLambdaInstance(
          -238348649,
          false,
          @Composable { _: ColumnScope -> }
      ) as Function3<ColumnScope, Composer, Int, Unit>
  internal var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
      539977969,
      false,
      @Composable {}
  ) as Function2<Composer, Int, Unit>
  /**
   * Weight 1f makes the Spacer take all the height left over in its Column, which pushes any later
   * siblings to the bottom. With no other weighted children, it gets the whole remainder.
   */
  internal var lambda_4: Function3<ColumnScope, Composer, Int, Unit> =
      composableLambdaInstance(
          758128309,
          false,
          @Composable { scope: ColumnScope ->
            Spacer(with(scope) { Modifier.weight(1f) })
          }
      ) as Function3<ColumnScope, Composer, Int, Unit>
  internal var lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1920092006,
      false,
      @Composable {
        Row(horizontalArrangement = Arrangement.Start,verticalAlignment = Alignment.Top) {
          // The long escaped name shows how an overlong label renders next to the short name in
          // the item after it.
          CategoryRegionParent(RegionUiData.RegionParentUiData(
              id = 1,
              isSelected = true,
              name = "\uc11c\uc6b8\uc11c\uc6b8\uc11c\uc6b8\uc11c\uc6b8\uc11c\uc6b8\uc11c\uc6b8\uc11c\uc6b8\uc11c\uc6b8\uc11c\uc6b8\uc11c\uc6b8\uc11c\uc6b8\uc11c\uc6b8\uc11c\uc6b8\uc11c\uc6b8\uc11c\uc6b8\uc11c\uc6b8\uc11c\uc6b8\uc11c\uc6b8",
              regionChildUiDataList = persistentListOf(RegionUiData.RegionChildUiData(id = 1,
                name = "강남/역삼/삼성/신사/청담"))
            ))
          CategoryRegionParent(RegionUiData.RegionParentUiData(
              id = 1,
              isSelected = true,
              name = "서울",
              regionChildUiDataList = persistentListOf(RegionUiData.RegionChildUiData(id = 1,
                name = "강남/역삼/삼성/신사/청담"))
            ))
          // Ends the row with the empty-state parent, which takes no data.
          CategoryRegionParentEmpty()
        }
      }
  ) as Function2<Composer, Int, Unit>
}
