/*
 * Models each part of a foreign place list map screen as Compose UI state, in one sealed
 * hierarchy. Every constructor field is nullable and defaults to null, so any variant can be built
 * empty and filled in part. Most variants are plain data classes, while PriceMarker and
 * SellerCard.Price also hold mutable Compose state that can change in place and recompose readers
 * without making a copy.
 */
package kr.solvavik.abouthere.foreign.model.ui

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import org.apache.http.annotation.Immutable

/**
 * Being sealed, every subclass is declared here, so a when over this type can cover all cases
 * without an else branch.
 */
sealed class ForeignPlaceListMapUiData {

    @Immutable
    data class TopNavigation(
        val destination: String? = null,
        val startTimeInMillis: Long? = null,
        val endTimeInMillis: Long? = null,
        val adultCount: Int? = null,
        val childCount: Int? = null,
    ) : ForeignPlaceListMapUiData()

    @Immutable
    data class AreaReSearchChip(
        val isShow: Boolean? = null,
    ) : ForeignPlaceListMapUiData()

    @Immutable
    data class Map(
        val latitude: Double? = null,
        val longitude: Double? = null,
    ) : ForeignPlaceListMapUiData()

    @Stable
    data class PriceMarker(
        val latitude: Double? = null,
        val longitude: Double? = null,
        val couponApplyPrice: Long? = null,
        val couponNotApplyPrice: Long? = null,
        val isCouponExist: Boolean? = null,
        val isApplyCoupon: Boolean? = null,
        val isSoldOut: Boolean? = null,
    ) : ForeignPlaceListMapUiData() {
        /**
         * These two live in the class body, not the constructor, so equals, hashCode and copy
         * ignore them; a copied marker starts unselected with zIndex 0.
         */
        var isSelected by mutableStateOf(false)
        var zIndex by mutableFloatStateOf(0f)
    }

    @Immutable
    data class SellerCard(
        val title: SellerCard.Title? = null,
        val image: SellerCard.Image? = null,
        val price: SellerCard.Price? = null,
        val placeId: Long? = null,
        val placeLatitude: Double? = null,
        val placeLongitude: Double? = null,
        val reportData: String? = null,
    ) : ForeignPlaceListMapUiData() {

        @Immutable
        data class Title(
            val categoryName: String? = null,
            val placeName: String? = null,
            val placeNameKr: String? = null,
            val rating: Double? = null,
            val ratingCount: Int? = null,
        )

        @Immutable
        data class Image(
            val imageUrl: String? = null,
        )

        /**
         * Marked Stable rather than Immutable because isApplyCoupon below can change after
         * construction.
         */
        @Stable
        data class Price(
            val couponApplyTag: String? = null,
            val couponNotApplyTag: String? = null,
            val couponApplyPrice: Long? = null,
            val couponNotApplyPrice: Long? = null,
            val stayDate: Int? = null,
            val isCouponExist: Boolean? = null,
            val isSoldOut: Boolean? = null,
        ) {
            /**
             * Body property, so it is left out of equals and copy; every new or copied Price
             * starts with this set to false.
             */
            var isApplyCoupon by mutableStateOf(false)
        }

    }

}
