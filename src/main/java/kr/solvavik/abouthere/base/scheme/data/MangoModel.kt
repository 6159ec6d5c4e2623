/*
 * Holds an optional facility id; toString adds BaseModel's own string after a slash.
 */
package kr.solvavik.abouthere.base.scheme.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MangoModel(
    @Expose @SerializedName("facilityId") val facilityId: Int?,
): BaseModel() {
    override fun toString(): String {
        return "MangoModel(facilityId=$facilityId) / ${super.toString()}"
    }
}
