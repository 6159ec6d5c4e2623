/*
 * Groups place details decoded by Gson: titled time entries, discounts, and free-text promotion,
 * additional and package notes.
 */
package kr.solvavik.abouthere.model.external.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.model.external.data.protocol.Discount
import kr.solvavik.abouthere.model.external.data.protocol.TitleContents

/**
 * Each SerializedName equals its property name, so the JSON keys stay fixed even if a property is
 * renamed.
 */
data class PlaceInfoData(
	@SerializedName("times") val times: List<TitleContents>?,
	@SerializedName("promotion") val promotion: String?,
	@SerializedName("discounts") val discounts: List<Discount>?,
	@SerializedName("additionalInfo") val additionalInfo: String?,
	@SerializedName("packageInfo") val packageInfo: String?
) : Serializable
