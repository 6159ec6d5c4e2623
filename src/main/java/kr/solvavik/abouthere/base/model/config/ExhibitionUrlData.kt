/*
 * Holds exhibition URLs that Gson fills from the keys named in @SerializedName. Every field is
 * nullable, so an absent key stays null, and Serializable lets the object be serialized whole.
 */
package kr.solvavik.abouthere.base.model.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ExhibitionUrlData(
        @SerializedName("exhibition_default_url")
        val exhibition_default_url: String?,
        @SerializedName("exhibition_category")
        val exhibition_category: String?,
        @SerializedName("exhibition_subway")
        val exhibition_subway: String?,
        @SerializedName("exhibition_contribution")
        val exhibition_contribution: String?
) : Serializable
