/*
 * Carries the parameters of a keyword or location search as a data object extending BaseModel,
 * with each property mapped to a JSON key through SerializedName. The JSON key differs from the
 * property name for lat, lon and auto_expansion.
 */
package kr.solvavik.abouthere.base.scheme.data

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking tools from removing or renaming the class. Only distance and the two
 * Boolean flags are non-nullable, defaulting to 0 and false; every other field defaults to null,
 * so an unset option can be told apart from zero.
 */
@Keep
data class SearchModel(
    @Expose
    @SerializedName("keyword")
    val keyword: String? = null,
    @Expose
    @SerializedName("stype")
    val stype: String? = null,
    @Expose
    @SerializedName("pgStype")
    val pgStype: String? = null,
    @Expose
    @SerializedName("lat")
    val latitude: Double? = null,
    @Expose
    @SerializedName("lon")
    val longitude: Double? = null,
    @Expose
    @SerializedName("distance")
    val distance: Int = 0,
    @Expose
    @SerializedName("auto_expansion")
    val isAutoExpansion: Boolean = false,
    @Expose
    @SerializedName("searchType")
    val searchType: String? = null,
    @Expose
    @SerializedName("person")
    val person: Int? = null,
    @Expose
    @SerializedName("zoomLevel")
    val zoomLevel: Int? = null,
    @Expose
    @SerializedName("isAutoCompleteBuildingSearch")
    val isAutoCompleteBuildingSearch: Boolean = false,
    @Expose
    @SerializedName("ano")
    val ano:Long? = null,
    @Expose
    @SerializedName("sigunguCode")
    val sigunguCode : String? = null,
    @Expose
    @SerializedName("sigungu")
    val sigungu : String? = null,

) : BaseModel()
