/*
 * Gson reads two nullable strings from the JSON keys yeogi and activity.
 */
package kr.solvavik.abouthere.base.model.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchInput(
    @SerializedName("yeogi") val yeogi: String?,
    @SerializedName("activity") val activity: String?
) : Serializable
