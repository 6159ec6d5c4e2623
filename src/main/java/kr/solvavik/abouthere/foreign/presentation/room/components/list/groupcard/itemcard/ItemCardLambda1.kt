/*
 * Draws one horizontal divider in the SmallPrimary style from the shared design components; it
 * takes no parameters and holds no state.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard

import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.components.divider.DividerStyle
import kr.solvavik.abouthere.common.yds.components.divider.YDSDivider

@Composable
internal fun ItemCardLambda1() {
    YDSDivider(
        style = DividerStyle.SmallPrimary()
    )
}
