/*
 * Models a titled promotion whose content Type marks as badge or text; Gson maps the JSON names
 * BADGE and TEXT onto the enum constants.
 */
package kr.solvavik.abouthere.base.model.external.data.sellercard

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Promotion (
	val title : String?,
	val content : Content?
) : Serializable {

	/**
	 * type : BADGE => 뱃지형태 / TEXT
	 */
	data class Content (
		val type : Type?,
		val text : String?,
		val badges : List<Badge> ?
	) : Serializable

	enum class Type {
		@SerializedName("BADGE") Badge,
		@SerializedName("TEXT") Text
	}
}
