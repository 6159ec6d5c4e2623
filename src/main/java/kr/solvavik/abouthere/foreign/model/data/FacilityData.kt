/*
 * Groups main attributes and facilities from a place detail response into nullable immutable
 * lists, marked @Immutable so Compose can treat instances as stable.
 */
package kr.solvavik.abouthere.foreign.model.data

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailResponse

@Immutable
data class FacilityData(
    val mainAttributes: ImmutableList<ForeignPlaceDetailResponse.Attribute>?,
    val facilities: ImmutableList<ForeignPlaceDetailResponse.Facility>?
)
