package kr.solvavik.lib.sharesheet

/**
 * Sealed so the when in buildShareText stays exhaustive; adding a subtype requires a new branch
 * there.
 */
sealed class ShareSheetServiceType {

    /**
     * @property placeId 국내 숙소 ID
     * @property placeName 국내 숙소 명칭
     * @property placeRating 국내 숙소 평점
     * @property placeReviewCount 국내 숙소 리뷰 수
     * @property checkIn 국내 숙소 체크인 일자
     * @property checkOut 국내 숙소 체크아웃 일자
     * @property personCount 국내 숙소 예약 인원 수
     * @property categoryId 국내 숙소 업종 구분 ID
     * @property bridgePageHost 브릿지 페이지 Host
     */
    data class Domestic(
        val placeId: Int,
        val placeName: String,
        val placeRating: String,
        val placeReviewCount: Int,
        val checkIn: String,
        val checkOut: String,
        val personCount: Int,
        val categoryId: Int,
        val bridgePageHost: String
    ) : ShareSheetServiceType()
}
