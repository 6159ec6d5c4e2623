/*
 * Shows a room's details in a scrollable modal bottom sheet with one action button. The caller
 * supplies nine composable slots, which are stacked in a padded column. Pressing the button passes
 * the room id and price token to the caller and then closes the sheet through the shared sheet
 * state.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.components.bottomsheet.GcScrollContentButtonModalBottomSheet
import kr.solvavik.abouthere.common.yds.components.bottomsheet.state.YDSBottomSheetState

@Composable
internal fun RoomDetailScreenSlot(
    modifier: Modifier = Modifier,
    showBottomSheet: YDSBottomSheetState,
    buttonText: String,
    roomId: Long,
    priceToken: String,
    onDismiss: () -> Unit = {},
    titleArea: @Composable () -> Unit,
    columnInfoArea: @Composable () -> Unit,
    priceInfoArea: @Composable () -> Unit,
    reservationInfoArea: @Composable () -> Unit,
    cancellationInfoArea: @Composable () -> Unit,
    extraChargeInfoArea: @Composable () -> Unit,
    promotionInfoArea: @Composable () -> Unit,
    productInfoArea: @Composable () -> Unit,
    sellerInfoArea: @Composable () -> Unit,
    onReservationClick: (roomId: Long, priceToken: String) -> Unit,
) {
    GcScrollContentButtonModalBottomSheet(
        modifier = modifier,
        state = showBottomSheet,
        onDismiss = onDismiss,
        isEnable = true,
        buttonText = buttonText to "",
        onClick = remember(onReservationClick, roomId, priceToken, showBottomSheet) {
            {
                // The click lambda is remembered with all four captured values as keys, so a new
                // roomId or priceToken creates a new lambda instead of reporting stale values.
                onReservationClick(roomId, priceToken)
                // Dismissal runs after the caller's handler, so the handler is invoked while the
                // sheet is still open.
                showBottomSheet.dismiss()
            }
        },
    ) {
        Column(
            modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 28.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // The slots are called in a fixed sequence, which sets their top-to-bottom order on
            // screen.
            titleArea()

            columnInfoArea()

            priceInfoArea()

            reservationInfoArea()

            cancellationInfoArea()

            extraChargeInfoArea()

            promotionInfoArea()

            productInfoArea()

            sellerInfoArea()
        }
    }
}
