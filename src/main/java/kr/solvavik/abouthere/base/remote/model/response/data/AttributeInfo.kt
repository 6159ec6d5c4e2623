/*
 * Describes one attribute decoded by Gson: display colors, title, sort position seq, type and an
 * optional thumbnailType.
 */
package kr.solvavik.abouthere.base.remote.model.response.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each key matches its property name; the defaults serve Kotlin callers that leave out
 * attributeCode or thumbnailType.
 */
data class AttributeInfo(
    @SerializedName("id") val id: Int?,
    @SerializedName("attributeCode") val attributeCode: String = "",
    @SerializedName("name") val name: String?,
    @SerializedName("bgColor") val bgColor: String?, // background color
    @SerializedName("textColor") val textColor: String?, // text color
    @SerializedName("title") val title: String?,
    @SerializedName("seq") val seq: Int,
    @SerializedName("type") val type: String,
    @SerializedName("thumbnailType") val thumbnailType: Int? = null
) : Serializable
