/*
 * Converts a stored ForeignRecentSearchEntity into the ForeignRecentSearch model by copying every
 * field one to one; JvmName fixes the Java-visible class name for this top-level function.
 */
@file:JvmName("ForeignRecentSearchKt")

package kr.solvavik.abouthere.base.model.foreign

import kr.solvavik.abouthere.common.data.model.local.ForeignRecentSearchEntity

fun ForeignRecentSearchEntity.mappingToForeignRecentSearch(): ForeignRecentSearch {
    // Nothing is transformed or checked here, so any null placeId, cityId, attractionId, lat or
    // lon from the entity stays null in the model.
    return ForeignRecentSearch(
        idx = idx,
        destination = this.destination,
        placeId = this.placeId,
        cityId = this.cityId,
        attractionId = this.attractionId,
        destinationType = this.destinationType,
        checkin = this.checkin,
        checkout = this.checkout,
        consecutiveDays = this.consecutiveDays,
        adultCount = this.adultCount,
        kidsInfo = this.kidsInfo,
        roomCount = this.roomCount,
        lat = this.lat,
        lon = this.lon
    )
}
