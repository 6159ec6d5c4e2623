/*
 * Review target: an order id read from "do_no", plus a title and optional coordinates, all parsed
 * by Gson.
 */
package kr.solvavik.abouthere.base.scheme.data

import com.google.gson.annotations.SerializedName

data class ReviewModel(
    @SerializedName("do_no") val orderId: Int = 0,
    @SerializedName("title") val title: String?,
    @SerializedName("lat") val lat: Double?,
    @SerializedName("lon") val lon: Double?,
): BaseModel()
