package kr.solvavik.abouthere.base.remote.model.response

import kr.solvavik.abouthere.base.model.external.data.sellercard.Promotion
import kr.solvavik.abouthere.base.model.external.data.sellercard.Room
import kr.solvavik.abouthere.base.model.external.data.sellercard.isEliteBadge

/**
 * Elite badges are left out of the joined badge text; elite is passed on separately. A badge list
 * that is empty after filtering yields "" rather than null.
 */
fun Room.convertReportDetailData(): PlaceDetailReportData {
    return PlaceDetailReportData(
        id = id,
        name = name,
        elite = elite,
        rent = PlaceDetailReportData.Info(
            badge = PlaceDetailReportData.BadgeInfo(
                text = rent?.badges?.filterNot { it.code.isEliteBadge() }?.map { it.text }?.joinToString(", ")
            ),
            strikePrice = rent?.price?.strikePrice,
            discountPrice = rent?.price?.discountPrice,
            label = rent?.label?.let {
                // Option and check-in/out are joined with a single space when both exist; either
                // one alone is used as is, and null when both are missing.
                when {
                    it.option != null && it.checkInOut != null -> "${it.option} ${it.checkInOut}"
                    it.option == null && it.checkInOut != null -> it.checkInOut
                    it.option != null && it.checkInOut == null -> it.option
                    else -> null
                }
            },
        ),
        stay = PlaceDetailReportData.Info(
            badge = PlaceDetailReportData.BadgeInfo(
                text = stay?.badges?.filterNot { it.code.isEliteBadge() }?.map { it.text }?.joinToString(", ")
            ),
            strikePrice = stay?.price?.strikePrice,
            discountPrice = stay?.price?.discountPrice,
            label = stay?.label?.let {
                // Same label rule as for rent: join both with a space, fall back to whichever
                // exists, otherwise null.
                when {
                    it.option != null && it.checkInOut != null -> "${it.option} ${it.checkInOut}"
                    it.option == null && it.checkInOut != null -> it.checkInOut
                    it.option != null && it.checkInOut == null -> it.option
                    else -> null
                }
            },
        ),
        // Each promotion is picked by the first one whose title contains the keyword
        promotion = PlaceDetailReportData.Promotion(
            floatingPopUpText = promotions?.find { it.title?.contains("객실정보") == true }?.content?.getPromotion(),
            eventText = promotions?.find { it.title?.contains("이벤트") == true }?.content?.getPromotion(),
            packageText = promotions?.find { it.title?.contains("패키지") == true }?.content?.getPromotion(),
            addedInformationText = promotions?.find { it.title?.contains("추가정보") == true }?.content?.getPromotion(),
            feibaText = promotions?.find { it.title?.contains("페이백") == true }?.content?.getPromotion(),
        )
    )
}

private fun Promotion.Content.getPromotion(): String? {
    return when (type) {
        Promotion.Type.Badge -> {
            // Badge texts that are null are skipped. An empty list gives "", not null.
            badges?.mapNotNull { it.text }?.joinToString(separator = "  ・  ")
        }
        Promotion.Type.Text -> {
            text
        }
        else -> {
            // Any other content type gives no text for that promotion slot.
            null
        }
    }
}
