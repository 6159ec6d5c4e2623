/*
 * Describes one recent product as Gson reads it from JSON; each SerializedName repeats its
 * property name, and every field is nullable, so a missing key leaves null.
 */
package kr.solvavik.abouthere.base.model.external.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class RecentProductResponse (
    @SerializedName("id") val id : Int?,
    @SerializedName("serviceType") val serviceType : String?,
    @SerializedName("thumbnail") val thumbnail : String?,
    @SerializedName("name") val name : String?,
    @SerializedName("location") val location : String?,
    @SerializedName("scheme") val scheme : String?,
)
