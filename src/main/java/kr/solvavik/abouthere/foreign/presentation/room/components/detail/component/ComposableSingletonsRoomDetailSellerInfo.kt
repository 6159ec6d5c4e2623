/*
 * Holds one fixed composable that renders RoomDetailSellerInfo with a sample
 * RoomDetailSellerInfoUiData. The object builds it once and exposes it as an internal property.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.detail.component

import androidx.compose.runtime.Composable

object ComposableSingletonsRoomDetailSellerInfo {
    /**
     * Fills all six seller fields with sample text, so no field is left empty or null in this
     * render.
     */
    internal val lambda1: @Composable () -> Unit = {
        RoomDetailSellerInfo(
            sellerInfo = RoomDetailSellerInfoUiData(
                sellerId = "Example Travel Pte.Ltd.",
                ceoName = "Alex Sample",
                address = "1 Sample Street, #01-01 Example Tower, Exampletown 000000",
                sellerCall = "+ 0 000 000 0000",
                bussinessNumber = "200506877R",
                sellerEmail = "seller@mail.example"
            )
        )
    }
}
