/*
 * Carries a place's rent and stay pricing, badge title and promotion texts for one space.
 */
package kr.solvavik.abouthere.base.remote.model.response

data class PlaceDetailReportData(
    val spaceId: Int?,
    val spaceName: String?,
    val isElite: Boolean?,
    val rentInfo: Info?,
    val stayInfo: Info?,
    val promotion: Promotion
) {

    /**
     * Shared by rentInfo and stayInfo, so both hold their strike price, list price, label and
     * badge in the same shape.
     */
    data class Info(
        val badgeInfo: BadgeInfo?,
        val strikePrice: Int?,
        val listPrice: Int?,
        val label: String?,
    )

    data class BadgeInfo(
        val title: String?,
    )

    /**
     * Every text is nullable, though the promotion field holding it is declared non-null.
     */
    data class Promotion(
        val info: String?,
        val event: String?,
        val option: String?,
        val detail: String?,
        val payback: String?,
    )

}
