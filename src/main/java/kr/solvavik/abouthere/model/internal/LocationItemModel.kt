/*
 * Pairs an Android Location with its address text as one immutable item.
 */
package kr.solvavik.abouthere.model.internal

import android.location.Location

data class LocationItemModel(
    val location: Location,
    val address: String
)
