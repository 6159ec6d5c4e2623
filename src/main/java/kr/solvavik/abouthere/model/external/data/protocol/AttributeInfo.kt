/*
 * Carries one attribute entry decoded by Gson, with each JSON key the same as its property name.
 */
package kr.solvavik.abouthere.model.external.data.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only seq and type are non-nullable without a default; id, name, the two colors and title are
 * nullable, and attributeCode and thumbnailType fall back to an empty string and null when omitted
 * in Kotlin calls.
 */
data class AttributeInfo (
    @SerializedName("id")
    val id: Int?,
    @SerializedName("attributeCode")
    val attributeCode: String = "",
    @SerializedName("name")
    val name: String?,
    @SerializedName("bgColor")
    val bgColor: String?,
    @SerializedName("textColor")
    val textColor: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("seq")
    val seq: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("thumbnailType")
    val thumbnailType: Int? = null
): Serializable
