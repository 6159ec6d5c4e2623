/*
 * A parcelable location choice. isEmpty ignores topAddress, so an instance holding only topAddress
 * counts as empty.
 */
package kr.solvavik.abouthere.mango.model.ui

import android.location.Location
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationData(
    val location: Location? = null,
    val areaId: Int? = null,
    val topAddress: String? = null,
    val address : String?= null
): Parcelable {
    
    fun isEmpty() : Boolean = location == null && areaId == null && address == null
}
