/*
 * Describes the decoded body of a place-detail response as nested data classes that
 * kotlinx.serialization maps field by field from JSON. Every field is nullable, so any missing or
 * null value reaches callers as null, except bookmarked. @Keep stops code shrinking from renaming
 * or removing these classes and their members.
 */
package kr.solvavik.abouthere.space.model.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Only the outer wrapper skips java.io.Serializable, while Place and its nested classes implement
 * it.
 */
@Serializable
@Keep
data class SpaceDetailResponse(
    val place: Place?
) {
    /**
     * If bookmarked is absent from the JSON, it decodes as false.
     */
    @Serializable
    @Keep
    data class Place (
        val placeUid : Int?,
        val phoneNumber : String?,
        val name : String?,
        val description : String?,
        val reservationApproveType : ReservationApproveType?,
        val zip : String?,
        val totalAddress : String?,
        val detailInformation : String?,
        val longitude : Double?,
        val latitude : Double?,
        val host : Host?,
        val amenities : List<Amenity>?,
        val detailMedias : List<String>?,
        val displayOperationInformation : List<String>?,
        val displayCancelFees : List<String>?,
        val displayPrecautions : List<String>?,
        val reservationWaitingGuide : ReservationWaitingGuide?,
        val saleableDate : List<String>?,
        val coupon : Coupon?,
        val reviewCount : Int?,
        val reviewGrade : Double?,
        val bookmarkCount : Int?,
        val bookmarked : Boolean = false,
        val saleCount : Int?,
    ) : java.io.Serializable {
        /**
         * couponUid is a Long, while placeUid is an Int.
         */
        @Serializable
        @Keep
        data class Coupon (
            val couponUid : Long?,
            val title : String?,
            val titleBold : String?,
        ) : java.io.Serializable

        @Serializable
        @Keep
        data class Host(
            val email : String?,
            val name : String?,
            val phoneNumber : String?,
            val ceoName : String?,
            val businessName : String?,
            val businessLicenseNumber : String?,
            val totalAddress : String?,
        ) : java.io.Serializable
        /**
         * Holds a list of guide lines and a single image string.
         */
        @Serializable
        @Keep
        data class ReservationWaitingGuide(
            val guides : List<String>?,
            val image : String?,
        ) : java.io.Serializable
    }
}
