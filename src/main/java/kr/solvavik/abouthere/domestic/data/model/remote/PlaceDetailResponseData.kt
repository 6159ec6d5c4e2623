package kr.solvavik.abouthere.domestic.data.model.remote

import kr.solvavik.abouthere.base.model.external.data.sellercard.Label
import kr.solvavik.abouthere.base.model.external.data.sellercard.Promotion
import kr.solvavik.abouthere.base.model.external.data.sellercard.Room
import kr.solvavik.abouthere.base.model.external.data.sellercard.isEliteBadge

fun Room.convertReportDetailData(): DomesticPlaceDetailReportData {
    return DomesticPlaceDetailReportData(
        accommodationId = this.id,
        accommodationName = this.name,
        eliteInfo = this.elite,
        rentInfo = DomesticPlaceDetailReportData.Info(
            badge = DomesticPlaceDetailReportData.BadgeInfo(this.rent?.badges?.filter {
                // Elite badges are dropped here; the remaining badge texts are joined with ", ",
                // giving null when rent or its badges are null.
                !it.code.isEliteBadge() }?.joinToString(", ") { it.text }),
            originPrice = this.rent?.price?.strikePrice,
            price = this.rent?.price?.discountPrice,
            headCount = this.rent?.label?.convertReportData()
        ),
        stayInfo = DomesticPlaceDetailReportData.Info(
            badge = DomesticPlaceDetailReportData.BadgeInfo(this.stay?.badges?.filter {
                !it.code.isEliteBadge() }?.joinToString(", ") { it.text }),
            originPrice = this.stay?.price?.strikePrice,
            price = this.stay?.price?.discountPrice,
            headCount = this.stay?.label?.convertReportData()
        ),
        promotion = DomesticPlaceDetailReportData.Promotion(
            roomInfo = this.promotions.convertData("객실정보"),
            event = this.promotions.convertData("이벤트"),
            `package` = this.promotions.convertData("패키지"),
            additionalInfo = this.promotions.convertData("추가정보"),
            payback = this.promotions.convertData("페이백")
        )
    )
}

private fun List<Promotion>?.convertData(title: String): String? {
    val content = this?.find {
        it.title?.contains(title) == true
    }?.content
    return content?.getPromotion()
}

private fun Promotion.Content.getPromotion(): String? {
    return when(this.type) {
        Promotion.Type.Text -> this.text
        // Badge texts are joined with a spaced middle dot; badges with null text are skipped
        // rather than printed.
        Promotion.Type.Badge -> this.badges?.mapNotNull { it.text }?.joinToString(separator = "  ・  ")
        else -> null
    }
}

/**
 * Combines option and checkInOut with a space when both exist, e.g. "A" and "B" give "A B";
 * returns either alone, or null when both are missing.
 */
private fun Label?.convertReportData(): String? {
    if (this?.option != null && this.checkInOut != null) {
        return "${this.option} ${this.checkInOut}"
    } else if (this?.option == null && this?.checkInOut != null) {
        return this.checkInOut
    } else if (this?.option != null && this.checkInOut == null) {
        return this.option
    }

    return null
}
