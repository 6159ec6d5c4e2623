/*
 * Holds one place detail report: id, name, elite flag, and rent and stay price info, each with an
 * optional badge and label. It also carries a Promotion of text fields, which is the only non-null
 * field.
 */
package kr.solvavik.abouthere.domestic.data.model.remote

data class DomesticPlaceDetailReportData(
    val spaceId: Int?,
    val spaceName : String?,
    val isElite : Boolean?,
    val rentInfo : Info?,//대실
    val stayInfo : Info?,//숙박
    val promotion : Promotion,
) {
    data class Info(
        val badgeInfo : BadgeInfo?,
        val strikePrice : Int?,
        val listPrice : Int?,
        val label : String?,
    )

    data class BadgeInfo(
        val title : String?
    )

    data class Promotion(
        val info: String?,
        val event: String?,
        val option: String?,
        val detail: String?,
        val payback: String?,
    )
}
