/*
 * Carries the inputs of a category or keyword search as a Gson-mapped BaseModel: position and
 * radius, guest count, zoom, area codes, stay dates, likes, filters, mode and flags.
 */
package kr.solvavik.abouthere.base.scheme.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and Gson starts from those
 * defaults. A JSON object without person and mode therefore yields person 2 and mode "CATEGORY",
 * while latitude, longitude and distance stay 0. CheckIn, checkOut, likes, filters, mode and
 * isScheme are var, so callers can change them after construction, and that changes this data
 * class's equals and hashCode.
 */
data class CategorySearchModel constructor(
    @SerializedName("title")
    @Expose
    val title: String? = null,

    @SerializedName("categoryId")
    @Expose
    val categoryId: Int? = null,

    @SerializedName("keyword")
    @Expose
    val keyword: String? = null,

    @SerializedName("latitude")
    @Expose
    val latitude: Double = 0.0,

    @SerializedName("longitude")
    @Expose
    val longitude: Double = 0.0,

    @SerializedName("distance")
    @Expose
    val distance: Int = 0,

    @SerializedName("searchType")
    @Expose
    val searchType: String? = null,

    @SerializedName("person")
    @Expose
    val person: Int = 2,

    @SerializedName("zoomLevel")
    @Expose
    val zoomLevel: Int? = null,

    @SerializedName("isAutoCompleteBuildingSearch")
    @Expose
    val isAutoCompleteBuildingSearch: Boolean = false,

    @SerializedName("ano")
    @Expose
    val ano: Long? = null,

    @SerializedName("sigunguCode")
    @Expose
    val sigunguCode: String? = null,

    @SerializedName("sigungu")
    @Expose
    val sigungu: String? = null,

    @SerializedName("checkIn")
    @Expose
    var checkIn: String? = null,

    @SerializedName("checkOut")
    @Expose
    var checkOut: String? = null,

    @SerializedName("likes")
    @Expose
    var likes: String? = null,

    @SerializedName("filters")
    @Expose
    var filters: String? = null,

    @SerializedName("mode")
    @Expose
    var mode: String = "CATEGORY",

    @SerializedName("isScheme")
    @Expose
    var isScheme: Boolean = false
): BaseModel()
