/*
 * Pairs a nullable title with nullable contents, which Gson reads from the JSON keys title and
 * contents; it is Serializable.
 */
package kr.solvavik.abouthere.base.remote.model.response.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TitleContents(
    @SerializedName("title" ) val title    : String?,
    @SerializedName("contents") val contents : String?
) : Serializable
