package kr.solvavik.abouthere.model.external.response

import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.model.external.data.sellercard.Promotion

/**
 * Flattens a place card into report data. Missing fields stay null instead of failing, except the
 * flags, which fall back to false or to isFavor.
 */
fun SellerCardsResponse.Item.Place.convertReportData(isFavor: Boolean = false): SellerCardReportData {
    return SellerCardReportData(
        productId = meta?.id,
        productType = meta?.group?.let { SellerCardsResponse.Item.Group.Type.getValueByType(it) },
        productCategory = meta?.category,
        location = SellerCardReportData.Location(
            meta?.location?.latitude,
            meta?.location?.longitude
        ),
        productSubject = meta?.name,
        productBadges = emblems?.let {
            // An empty emblem list reports null rather than an Emblem holding an empty string.
            // Emblems without an id are dropped, so [a, null, b] joins to "a,b".
            if (it.isEmpty()) null
            else SellerCardReportData.Emblem(
                emblems?.mapNotNull { it.id }?.joinToString(",")
            )
        },
        productTags = meta?.badges?.mapNotNull { it.text }?.joinToString(", "),
        productAddress = meta?.address?.address,
        productAddressDistance = meta?.address?.distance,
        productGrade = SellerCardReportData.Grade(
            meta?.gradeCode, meta?.grade
        ),
        blackLabelBadge = meta?.isBlack ?: false,
        productEliteBadge = (room?.rent?.elite == true || room?.stay?.elite == true),
        usedZZIM = isFavor,
        // Available unless both stay and rent are sold out
        productAvailableBadge = !(room?.stay?.soldOut != null && room?.rent?.soldOut != null),
        productSatisfaction = meta?.review?.rate,
        productReviewCount = meta?.review?.count,
        rent = SellerCardReportData.Info(
            badgeInfo = SellerCardReportData.BadgeInfo(room?.rent?.badges?.filter { it.code != Badge.Code.EliteDiscount }
                ?.mapNotNull { it.text }?.joinToString(", ")),
            strikePrice = room?.rent?.price?.strikePrice,
            roomCode = room?.rent?.id,
            roomNameKr = room?.rent?.name,
            promotionInfo = room?.rent?.label?.let { listOfNotNull(it.option, it.checkInOut).joinToString(" ") },
            eliteDiscountPrice = room?.rent?.price?.discountPrice,
        ),
        eliteRental = SellerCardReportData.EliteInfo(
            SellerCardReportData.BadgeInfo(room?.rent?.badges?.filter { it.code == Badge.Code.EliteDiscount }
                ?.mapNotNull { it.text }?.joinToString(", ")),
        ),
        stay = SellerCardReportData.Info(
            badgeInfo = SellerCardReportData.BadgeInfo(room?.stay?.badges?.filter { it.code != Badge.Code.EliteDiscount }
                ?.mapNotNull { it.text }?.joinToString(", ")),
            strikePrice = room?.stay?.price?.strikePrice,
            roomCode = room?.stay?.id,
            roomNameKr = room?.stay?.name,
            promotionInfo = room?.stay?.label?.let { listOfNotNull(it.option, it.checkInOut).joinToString(" ") },
            eliteDiscountPrice = room?.stay?.price?.discountPrice,
        ),
        eliteStay = SellerCardReportData.EliteInfo(
            SellerCardReportData.BadgeInfo(room?.stay?.badges?.filter { it.code == Badge.Code.EliteDiscount }
                ?.mapNotNull { it.text }?.joinToString(", ")),
        ),
        promotion = SellerCardReportData.Promotion(
            saleMarketing = promotions?.find {
                // Takes only the first promotion whose title contains this substring. Later
                // matches are ignored, and a null title never matches.
                it.title?.contains("특가") == true
            }?.content?.let {
                promotionText(it)
            },
            payback = promotions?.find {
                // The same first-match rule applies here. One promotion whose title holds several
                // keywords can fill more than one field.
                it.title?.contains("페이백") == true
            }?.content?.let {
                promotionText(it)
            },
            eventListAutoResult = promotions?.find {
                it.title?.contains("이벤트") == true
            }?.content?.let {
                promotionText(it)
            },
            reservedAccountsSplitName = favorites?.mapNotNull {
                // Favorites without a name are skipped. An empty favorites list yields "" rather
                // than null.
                it.name
            }?.joinToString(",")
        )
    )
}

/**
 * Converts promotion content to one display string. Any type other than Text or Badge gives null.
 */
private fun promotionText(content: Promotion.Content) = when (content.type) {
    Promotion.Type.Text -> {
        content.text
    }
    Promotion.Type.Badge -> {
        // Badge texts are joined with a spaced dot, so ["A","B"] becomes "A  ・  B". Badges without
        // text are dropped.
        content.badges?.mapNotNull { it.text }?.joinToString("  ・  ")
    }
    else -> null
}
