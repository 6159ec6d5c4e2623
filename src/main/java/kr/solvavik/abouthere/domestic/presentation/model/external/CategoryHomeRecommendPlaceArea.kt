/*
 * Value holder pairing an address string, an Android Location and a useUserLocation flag.
 */
package kr.solvavik.abouthere.domestic.presentation.model.external

import android.location.Location

data class CategoryHomeRecommendPlaceArea(
    val areaAddress: String,
    val location: Location,
    val useUserLocation: Boolean
)
