/*
 * Builds the domain refresh-place-detail DTO from the remote response. The Link, Item, Meta and
 * Black wrappers are always created and filled from the response, with null wherever parts are
 * missing.
 */
package kr.solvavik.abouthere.domestic.data.mapper.remote

import kr.solvavik.abouthere.domestic.data.model.remote.RefreshPlaceDetailResponseData
import kr.solvavik.abouthere.domestic.domain.model.RefreshPlaceDetailDto

object RefreshPlaceDetailMapper {
    fun toDomain(
        responseData: RefreshPlaceDetailResponseData
    ): RefreshPlaceDetailDto {

        return RefreshPlaceDetailDto(
            empty = responseData.empty,
            link = responseData.link.let {
                // let is called on the possibly null link itself, so a Link object exists even
                // without a link, with both fields null.
                RefreshPlaceDetailDto.Link(
                    priceTable = it?.priceTable,
                    event = it?.event
                )
            },
            item = RefreshPlaceDetailDto.Item(
                meta = responseData.item?.meta.let {
                    // Meta is likewise always created; when item or meta is missing, all seven
                    // fields are null.
                    RefreshPlaceDetailDto.Item.Meta(
                        id = it?.id,
                        name = it?.name,
                        category = it?.category,
                        titleBadge = it?.titleBadge,
                        badges = it?.badges,
                        additional = it?.additional,
                        specialDay = it?.specialDay
                    )
                },
                event = responseData.item?.event?.let {
                    // event and rooms pass through as received, or are null when item or the value
                    // is missing.
                    it
                },
                rooms = responseData.item?.rooms?.let {
                    it
                },
                black = responseData.item?.black.let {
                    // Black is always created, with recommendBlack null when item or black is
                    // missing.
                    RefreshPlaceDetailDto.Item.Black(
                        recommendBlack = it?.recommendBlack
                    )
                },
                isAvailableSaleRooms = responseData.item?.isAvailableSaleRooms,
                dissatisfiedMaxPerson = responseData.item?.dissatisfiedMaxPerson,
                membership = responseData.item?.membership
            ),
            hackle = responseData.hackle,
            hackles = responseData.hackles
        )
    }
}
