/*
 * Holds one space listing as the server describes it, with every field nullable except bookmarked,
 * which defaults to false. Both derived strings are rebuilt by their getters on each read.
 */
package kr.solvavik.abouthere.space.model.response

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kr.solvavik.abouthere.base.extension.toJsonOrNull
import kr.solvavik.abouthere.space.model.response.SpacePlaceResponse.Coupon
import kr.solvavik.abouthere.space.model.response.SpacePlaceResponse.PlanInformation

@Keep
@Serializable
data class SpaceItemResponse(
        val placeUid: Int?,
        val name: String?,
        val locationDescription: String?,
        val subExhibitionCategoryNames: String?,
        val zip: String?,
        val city: String?,
        val province: String?,
        val street: String?,
        val dong: String?,
        val detailAddress: String?,
        val representMedia: String?,
        val packagePlanInformation: PlanInformation?,
        val partTimePlanInformation: PlanInformation?,
        val reservationApproveType: ReservationApproveType?,
        val longitude: Double?,
        val latitude: Double?,
        val coupon: Coupon?,
        val totalAddress: String?,
        val bookmarkCount: Int?,
        val bookmarked: Boolean = false,
        val saleCount: Int?
) : java.io.Serializable {
    /**
     * Declared in the body, so this is left out of the data class's equals, hashCode, copy and
     * toString, and it stays null until a caller assigns it.
     */
    @Contextual
    var isLike : MutableLiveData<Boolean>? = null

    /**
     * For example, totalAddress "A" with locationDescription "B" gives "A | B", and a null
     * description gives just "A".
     */
    val address: String
        get() =
            "${totalAddress}${if(locationDescription == null) "" else " | " + locationDescription}"

    /**
     * Falls back to an empty string whenever toJsonOrNull returns null for this placeId and title
     * map.
     */
    val vpProdData: String
        get() = mapOf(Pair("placeId", placeUid.toString()), Pair("title", name)).toJsonOrNull() ?: ""
}
