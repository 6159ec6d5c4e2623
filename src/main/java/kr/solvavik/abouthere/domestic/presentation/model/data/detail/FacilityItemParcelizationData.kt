/*
 * Carries one facility's id, name and icon image URL as a Parcelable, and every field has a
 * default so it can be built empty.
 */
package kr.solvavik.abouthere.domestic.presentation.model.data.detail

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FacilityItemParcelizationData(
    val id: Int = 0,
    val name:String = "",
    val iconImageUrl:String = ""
): Parcelable
