/*
 * Carries current and old device IDs, a key, a marketing code and ID, region, locale and network
 * type in one request body.
 */
package kr.solvavik.abouthere.model.external.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson uses the annotated key names for the first five fields; region, locale and networkType keep
 * their property names.
 */
data class ReferrerRequest(
    @SerializedName("deviceid")
    val deviceId: String,
    @SerializedName("olddeviceid")
    val oldDeviceId: String,
    @SerializedName("pkey")
    val pKey: String,
    @SerializedName("mkt_code")
    val marketingCode: String,
    @SerializedName("mkt_id")
    val marketingId: String,
    val region: String,
    val locale: String,
    val networkType: String,
) : Serializable
