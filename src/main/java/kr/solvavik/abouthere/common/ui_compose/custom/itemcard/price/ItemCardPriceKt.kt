/*
 * Lays out an item card's price block as a right-aligned column of caller-supplied slots. The
 * slots stack top to bottom in a fixed order: remaining rooms, discount info, price, badge, then
 * an optional fee. Any slot the caller omits renders nothing.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ItemCardPriceSlot(
    modifier: Modifier = Modifier,
    remainRoomArea: @Composable ColumnScope.() -> Unit = {},
    discountInfoArea: @Composable ColumnScope.() -> Unit = {},
    priceArea: @Composable ColumnScope.() -> Unit = {},
    badgeArea: @Composable ColumnScope.() -> Unit = {},
    feeArea: (@Composable ColumnScope.() -> Unit)? = null
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End,
        verticalArrangement = Arrangement.Top,
    ) {
        remainRoomArea.invoke(this)
        discountInfoArea.invoke(this)
        priceArea.invoke(this)
        badgeArea.invoke(this)
        // Unlike the other slots, the fee slot is nullable, so nothing is invoked when it is
        // absent.
        feeArea?.invoke(this)
    }

}
