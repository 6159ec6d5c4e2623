/*
 * Badge record decoded by Gson, holding an attribute code, a name and color strings.
 */
package kr.solvavik.abouthere.base.remote.model.response.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Uses the same keys as AttributeInfo's first five properties, but attributeCode has no default
 * here.
 */
data class BadgeData(
    @SerializedName("id") val id: Int?,
    @SerializedName("attributeCode") val attributeCode: String,
    @SerializedName("name") val name: String?,
    @SerializedName("bgColor") val bgColor: String?, // background color
    @SerializedName("textColor") val textColor: String? // text color
) : Serializable
