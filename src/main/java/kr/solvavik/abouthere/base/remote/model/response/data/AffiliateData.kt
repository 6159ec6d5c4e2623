/*
 * Holds one affiliate record decoded by Gson; Serializable so it can go through Java
 * serialization.
 */
package kr.solvavik.abouthere.base.remote.model.response.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only categoryId is renamed, from the key adcno; every other property reads the JSON key of its
 * own name.
 */
data class AffiliateData(
    @SerializedName("adcno") val categoryId: Int,
    val adr_str: String,
    val alat: Double,
    val alng: Double,
    val ano: Int,
    val aphone: String,
    val armgno: Int,
    val dop_name: String,
    val img: String,
    val mappath: String,
    val phone_display: String,
    val room_name: String,
) : Serializable
