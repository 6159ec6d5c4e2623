/*
 * Decodes the accommodation list response with kotlinx.serialization, and @Keep stops code
 * shrinking from renaming or removing these classes.
 */
package kr.solvavik.abouthere.mango.model.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * 망고 홈 상단의 숙소 리스트 응답
 */
@Keep
@Serializable
data class AccommodationsRes(
    val accommodations: List<Accommodation>?,
) {
    /**
     * Every field may be null, including both coordinates.
     */
    @Keep
    @Serializable
    data class Accommodation(
        val facilityId: Int?,
        val facilityName: String?,
        val latitude: Double?,
        val longitude: Double?,
    )
}
