package kr.solvavik.abouthere.foreign.model.response

import kr.solvavik.abouthere.base.extension.toTextOrNull

/**
 * Every item in this response is already a wish, so isWished is always true.
 */
fun ForeignLikeResponse.Item.convertForeignReportData() : MyLikeForeignPlaceReportData {
    return MyLikeForeignPlaceReportData(
        propertyTypeName = propertyTypeName,
        placeId = placeId,
        starRating = starRating,
        nameKr = nameKr,
        name = name,
        reviewRating = review?.rating,
        reviewCount = review?.reviewCount,
        address = arrayOf(
            toTextOrNull(city?.nameKr),
            toTextOrNull(area?.nameKr)
        ).filterNotNull().joinToString(" ・ "),
        latitude = latitude,
        longitude = longitude,
        isWished = true,
    )
}
