/*
 * Pairs a nullable Braze event name with its nullable data map for Gson mapping.
 */
package kr.solvavik.abouthere.analytics.model.braze

import com.google.gson.annotations.SerializedName

data class WebBrazeEvent(
    // 브레이즈 이벤트명
    @SerializedName("eventName")
    val eventName: String?,
    // 브레이즈 이벤트 데이터
    @SerializedName("data")
    val data: Map<String, Any>?
)
