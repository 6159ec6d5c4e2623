/*
 * Holds one deal from a response, with raw and display-ready price fields plus coordinates; every
 * field is nullable, so null values in the payload still decode.
 */
package kr.solvavik.abouthere.mango.model.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * This annotation is the kotlinx one; the java.io.Serializable supertype also allows Java
 * serialization, and Keep stops shrinking tools from removing the class.
 */
@Serializable
@Keep
data class EatDeal(
    val productUid: Int?,
    val productName: String?,
    val areaName: String?,
    val price: Double?,
    val discountPrice: Double?,
    val discountPercentage: Int?,
    val distance: String?,
    val thumbnail: String?,
    val displayPrice: String?,
    val displayDiscountPrice: String?,
    val displayDiscountPercentage: String?,
    val latitude: Double?,
    val longitude: Double?,
) : java.io.Serializable
