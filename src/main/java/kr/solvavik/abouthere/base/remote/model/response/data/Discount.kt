/*
 * Models a discount entry read by Gson, with optional badge styling nested in AttributeInfo; both
 * classes are Serializable.
 */
package kr.solvavik.abouthere.base.remote.model.response.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Discount(
    @SerializedName("badgeInfo") val badgeInfo: AttributeInfo?,
    @SerializedName("score") val score: Int,
    @SerializedName("simpleTitle") val simpleTitle: String?,
    @SerializedName("color") val color: String = "",
    @SerializedName("id") val id: Int,
    @SerializedName("type") val type: String?,
    @SerializedName("title") val title: String?,
) : Serializable {


    /**
     * Lacks SerializedName annotations, so Gson matches JSON keys to these property names exactly
     * as written.
     */
    data class AttributeInfo(
        val id: Int? = null,
        val title: String?,
        val textColor: String? = null,
        val bgColor: String? = null,
        val thumbnailType: Int? = null,
        val attributeCode: String? = null,
    ) : Serializable
}
