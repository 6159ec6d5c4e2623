/*
 * Describes a seller-card room with rent and stay offers, promotions, badges and a mutable,
 * initially empty reportData.
 */
package kr.solvavik.abouthere.base.model.external.data.sellercard

import java.io.Serializable

data class Room (
	val id : Int?,
	val name : String?,
	val roomAdditionalName : String?,
	val elite : Boolean?,
	val image :String?,
    val rent : RoomItem?,
    val stay : RoomItem?,
    val promotions : List<Promotion>?,
	val badges: List<Badge>?,
	val satisfiedPeople: Boolean?,
) : Serializable {
	/** setReportData 로 설정되는 값 **/
	var reportData : String = ""

	/**
	 * A null badge list yields false via the == true comparison.
	 */
	fun isVr(): Boolean {
		return badges?.any { it.code == Badge.Code.Vr } == true
	}
}
