/*
 * Converts one liked foreign place item into MyLikeForeignPlaceReportData, copying fields and
 * joining the city and area names into one address.
 */
package kr.solvavik.abouthere.foreign.model.response

import kr.solvavik.abouthere.base.extension.toTextOrNull

fun ForeignLikeResponse.Item.convertForeignReportData() : MyLikeForeignPlaceReportData {
    // Null results of toTextOrNull are dropped before joining, so a city part of "A" with a null
    // area part gives "A".
    return MyLikeForeignPlaceReportData(
        propertyType = propertyTypeName,
        placeId = placeId,
        gradeId = starRating,
        title = nameKr,
        titleEn = name,
        rate = review?.rating,
        reviewCount = review?.reviewCount,
        listAdress = arrayOf(
            city?.nameKr.toTextOrNull(),
            area?.nameKr.toTextOrNull()
        ).filterNotNull().joinToString(" ・ "),
        locationLat = latitude,
        locationLon = longitude,
        isFavor = true,
    )
}
