/*
 * Models one discount entry decoded from JSON, with an optional badge, titles, a type and a color
 * string.
 */
package kr.solvavik.abouthere.model.external.data.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Id and score are required Ints, while color defaults to an empty string when left out of a
 * Kotlin constructor call.
 */
data class Discount(
    @SerializedName("badgeInfo")
    val badgeInfo: AttributeInfo?,
    @SerializedName("score")
    val score: Int,
    @SerializedName("simpleTitle")
    val simpleTitle: String?,
    @SerializedName("color")
    val color: String = "",
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val type: String?,
    @SerializedName("title")
    val title: String?
) : Serializable {

    /**
     * Looser attribute shape without Gson annotations, so keys match property names; only title
     * lacks a default.
     */
    data class AttributeInfo(
        val id: Int? = null,
        val title: String?,
        val textColor: String? = null,
        val bgColor: String? = null,
        val thumbnailType: Int? = null,
        val attributeCode: String? = null
    ) : Serializable
}
