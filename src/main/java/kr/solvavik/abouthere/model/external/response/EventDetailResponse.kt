/*
 * Gson-parsed fields for one event's detail view. Only schemeUrl is declared non-null, and the key
 * titletype maps to titleType.
 */
package kr.solvavik.abouthere.model.external.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EventDetailResponse(

    @SerializedName("title")
    val title: String?,

    @SerializedName("titletype")
    val titleType: Int?,

    @SerializedName("webUrl")
    val webUrl: String?,

    @SerializedName("schemeUrl")
    val schemeUrl: String,

    @SerializedName("anim")
    val anim: Int?

    ) : Serializable
