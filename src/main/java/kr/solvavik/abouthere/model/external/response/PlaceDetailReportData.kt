/*
 * Holds a flattened, nullable snapshot of one room offer for reporting. It keeps separate rent and
 * stay price info and promotion texts grouped by category, and is built from a room response by
 * convertReportDetailData.
 */
package kr.solvavik.abouthere.model.external.response

data class PlaceDetailReportData(
    val spaceId: Int?,
    val spaceName: String?,
    val isElite: Boolean?,
    val rentInfo: Info?,
    val stayInfo: Info?,
    val promotion: Promotion
) {
    data class Info(
        val badgeInfo: BadgeInfo?,
        val strikePrice: Int?,
        val listPrice: Int?,
        val label: String?
    )

    data class BadgeInfo(
        val title: String?
    )

    /**
     * Each field holds the text of the first promotion whose title contains the label in its
     * comment.
     */
    data class Promotion(
        // 객실정보
        val info: String?,
        // 이벤트
        val event: String?,
        // 패키지
        val option: String?,
        // 추가정보
        val detail: String?,
        // 페이백
        val payback: String?
    )
}
