/*
 * Holds the seller fields that RoomDetailSellerInfo reads. Each defaults to null, and null or
 * blank ones are not shown.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.detail.component

import androidx.compose.runtime.Immutable

@Immutable
data class RoomDetailSellerInfoUiData(
    val title: String? = null,
    val ownerName: String? = null,
    val address: String? = null,
    val phoneNo: String? = null,
    val bussinessNo: String? = null,
    val email: String? = null
)
