/*
 * Holds one record that Gson decodes from JSON, and its Serializable type permits Java
 * serialization.
 */
package kr.solvavik.abouthere.model.external.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only categoryId reads a differently named key, adcno; every other property uses its own name as
 * the key.
 */
data class AffiliateData(
    @SerializedName("adcno")
    val categoryId: Int,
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
