package kr.solvavik.abouthere.model.external.response

import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.model.external.data.sellercard.Promotion

fun PlaceDetailResponse.Item.Room.convertReportDetailData(): PlaceDetailReportData {
    // Text content is returned as is. Badge content joins the non-null badge texts with "  ・  ".
    // Any other type yields null.
    fun getPromotion(content: Promotion.Content) : String? {
        return when (content.type) {
            Promotion.Type.Text -> content.text
            Promotion.Type.Badge -> content.badges?.mapNotNull { it.text }?.joinToString("  ・  ")
            else -> null
        }
    }

    // An Info is always built, even when rent is null. In that case its price and badge fields are
    // null.
    val rentInfo = PlaceDetailReportData.Info(
        badgeInfo = PlaceDetailReportData.BadgeInfo(
            title =rent?.badges
                ?.filter { it.code != Badge.Code.EliteDiscount }
                ?.map { it.text }
                ?.joinToString(", ")
        ),
        strikePrice = rent?.price?.strikePrice,
        listPrice = rent?.price?.discountPrice,
        label = "${rent?.label?.option} ${rent?.label?.checkInOut}"
    )

    val stayInfo = PlaceDetailReportData.Info(
        badgeInfo = PlaceDetailReportData.BadgeInfo(
            title =stay?.badges
                ?.filter { it.code != Badge.Code.EliteDiscount }
                ?.map { it.text }
                ?.joinToString(", ")
        ),
        strikePrice = stay?.price?.strikePrice,
        listPrice = stay?.price?.discountPrice,
        label = "${stay?.label?.option} ${stay?.label?.checkInOut}"
    )

    // Titles are matched by substring, first match wins, so one promotion can fill several fields.
    val promotion = PlaceDetailReportData.Promotion(
        info = promotions?.firstOrNull { it.title?.contains("객실정보") == true }?.content?.let { getPromotion(it) },
        event = promotions?.firstOrNull { it.title?.contains("이벤트") == true }?.content?.let { getPromotion(it) },
        option = promotions?.firstOrNull { it.title?.contains("패키지") == true }?.content?.let { getPromotion(it) },
        detail = promotions?.firstOrNull { it.title?.contains("추가정보") == true }?.content?.let { getPromotion(it) },
        payback = promotions?.firstOrNull { it.title?.contains("페이백") == true }?.content?.let { getPromotion(it) },
    )

    return PlaceDetailReportData(
        spaceId = id,
        spaceName = name,
        isElite = elite,
        rentInfo = rentInfo,
        stayInfo = stayInfo,
        promotion = promotion
    )
}
