/*
 * Holds four composable lambdas as internal mutable fields, each rendering an item-card icon-text
 * row or list from fixed sample data. The first two render a single ItemCardIconText: one checked
 * and one unchecked, so both states can be seen. The last two render ItemCardIconTextList from a
 * persistent list of two checked entries, without and with a width limit. Nothing in this object
 * calls these lambdas, and because the fields are vars, any code in the module can replace them.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components

import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardIconTextListUiData.ItemCardIconTextUiData

object ComposableSingletonsItemCardIconTextKt {
    internal var lambda1: @Composable () -> Unit = @Composable {
      ItemCardIconText(
        data =
          ItemCardIconTextUiData(
            iconResId = R.drawable.icn_check,
            content = "무료취소 - 6월 19일까지 ",
            isChecked = true,
          ),
      )
    }

    /**
     * Uses a different drawable with isChecked false, the unchecked counterpart of lambda1.
     */
    internal var lambda2: @Composable () -> Unit = @Composable {
      ItemCardIconText(
        data =
          ItemCardIconTextUiData(
            iconResId = R.drawable.icn_map_restaurant,
            content = "조식 불포함",
            isChecked = false,
          ),
      )
    }

    /**
     * Both entries share the same icon and checked state, and no modifier is passed, so the list
     * lays out with whatever width its parent allows.
     */
    internal var lambda3: @Composable () -> Unit = @Composable {
      ItemCardIconTextList(
        data =
          ItemCardIconTextListUiData(
            persistentListOf<ItemCardIconTextListUiData.ItemCardIconTextUiData>(
              ItemCardIconTextUiData(
                iconResId = R.drawable.icn_check,
                content = "무료취소 - 6월 19일 까지 ",
                isChecked = true,
              ),
              ItemCardIconTextUiData(
                iconResId = R.drawable.icn_check,
                content = "무료취소 - 6월 19일 까지 ",
                isChecked = true,
              ),
            )
          ),
      )
    }

    /**
     * Same two-entry list, but widthIn caps the measured width at 130 dp, so the rows have to lay
     * out within that bound.
     */
    internal var lambda4: @Composable () -> Unit = @Composable {
      ItemCardIconTextList(
        modifier = Modifier.widthIn(max = 130.dp),
        data =
          ItemCardIconTextListUiData(
            persistentListOf<ItemCardIconTextListUiData.ItemCardIconTextUiData>(
              ItemCardIconTextUiData(
                iconResId = R.drawable.icn_check,
                content = "무료취소 - 6월 19일까지 ",
                isChecked = true,
              ),
              ItemCardIconTextUiData(
                iconResId = R.drawable.icn_check,
                content = "무료취소 - 6월 19일 까지 ",
                isChecked = true,
              ),
            )
          ),
      )
    }
}
