/*
 * Copies the refreshed fields of a RefreshPlaceDetailDto onto an existing PlaceDetailDto, so a
 * detail screen can be updated without rebuilding the whole model. Fields the refresh does not
 * name are kept from the original.
 */
package kr.solvavik.abouthere.domestic.domain.model

import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.base.remote.model.response.refreshBadges

fun RefreshPlaceDetailDto.convertPlaceDetailDto(origin: PlaceDetailDto): PlaceDetailDto {
    // Nested parts are rebuilt only where origin already has them, so a null origin link, item,
    // meta or black stays null. Replaced fields always take the refreshed value, even null, so a
    // refreshed item of null clears id, name, rooms and the rest. Badges alone are merged through
    // refreshBadges, with a predicate matching the FreeCancel code.
    return origin.copy(
        empty = empty,
        link = origin.link?.copy(
            priceTable = link?.priceTable,
            event = link?.event
        ),
        item = origin.item?.copy(
            meta = origin.item?.meta?.copy(
                id = item?.meta?.id,
                name = item?.meta?.name,
                category = item?.meta?.category,
                titleBadge = item?.meta?.titleBadge,
                badges = origin.item?.meta?.badges?.refreshBadges(item?.meta?.badges) { it?.code == Badge.Code.FreeCancel },
                additional = item?.meta?.additional,
                specialDay = item?.meta?.specialDay
            ),
            event = item?.event,
            rooms = item?.rooms,
            black = origin.item?.black?.copy(recommendBlack = item?.black?.recommendBlack),
            isAvailableSaleRooms = item?.isAvailableSaleRooms,
            dissatisfiedMaxPerson = item?.dissatisfiedMaxPerson,
            membership = item?.membership,
        ),
    )
}
