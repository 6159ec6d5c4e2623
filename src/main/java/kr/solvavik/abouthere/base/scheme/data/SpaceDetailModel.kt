/*
 * Carries a single place identifier, placeUid, as a non-null Int that defaults to 0, extending
 * BaseModel.
 */
package kr.solvavik.abouthere.base.scheme.data

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class SpaceDetailModel(
    @Expose
    @SerializedName("placeUid")
    val placeUid: Int = 0
) : BaseModel()
