/*
 * Holds the parameters of a map search as a data object extending BaseModel, with Gson names that
 * map latitude and longitude to the JSON keys lat and lon.
 */
package kr.solvavik.abouthere.base.scheme.data

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class also gets a no-argument constructor; category starts
 * at 0 while all the others start at null.
 */
@Keep
data class SearchMapModel(
    @Expose
    @SerializedName("category")
    val category: Int? = 0,
    @Expose
    @SerializedName("lat")
    val latitude: Double? = null,
    @Expose
    @SerializedName("lon")
    val longitude: Double? = null,
    @Expose
    @SerializedName("address")
    val address: String?= null,
    @Expose
    @SerializedName("filters")
    val filters: String? = null,
    @Expose
    @SerializedName("likes")
    val likes: String? = null,
    @Expose
    @SerializedName("person")
    val person: Int? = null,
) : BaseModel()
