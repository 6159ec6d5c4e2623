package kr.solvavik.abouthere.domestic.data.mapper.remote

import kr.solvavik.abouthere.base.model.external.data.sellercard.RoomItem
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.domestic.data.model.remote.CategoryHomeRecommendPlaceResponseData
import kr.solvavik.abouthere.domestic.domain.model.RecommendPlaceDto

object RecommendPlaceMapper {

    fun mapPlace(
        item: SellerCardsResponse.Item.Place?
    ) : RecommendPlaceDto.PlaceDto? {
        item ?: return null
        return RecommendPlaceDto.PlaceDto(
            index = item.index,
            meta = item.meta?.let {
                // Meta is null when the place has no meta. Otherwise a missing name becomes an
                // empty string, missing images an empty list, and the thumbnail code becomes its
                // name or an empty string. A missing image ratio defaults to 5:4.
                RecommendPlaceDto.PlaceDto.MetaDto(
                    id = it.id,
                    category = it.category,
                    name = it.name ?: "",
                    images = it.images ?: emptyList(),
                    thumbnail = RecommendPlaceDto.PlaceDto.MetaDto.ThumbnailDto(
                        code = it.thumbnail?.code?.name ?: "",
                        imageRatio = it.thumbnail?.imageRatio ?: "5:4"
                    )
                )
            },
            address = item.meta?.address?.userAround?.let {
                // Address is built only when meta, address and userAround all exist; a missing
                // displayText or distance becomes an empty string.
                RecommendPlaceDto.PlaceDto.AddressDto(
                    userAround = RecommendPlaceDto.PlaceDto.AddressDto.UserAroundDto(
                        displayText = it.displayText ?: "",
                        distance = it.distance ?: "",
                    )
                )
            },
            review = item.meta?.review?.let {
                // Review stays null when meta or review is absent; rate and count pass through as
                // they are.
                RecommendPlaceDto.PlaceDto.ReviewDto(
                    rate = it.rate,
                    count = it.count
                )
            },
            room = RecommendPlaceDto.PlaceDto.RoomDto(
                rent = mapRoomItem(item.room?.rent),
                stay = mapRoomItem(item.room?.stay),
            )
        )
    }

    fun mapRoomItem(
        room: RoomItem?
    ) : RecommendPlaceDto.PlaceDto.RoomDto.RoomItemDto? {
        // A null room returns null, so a place without a rent or stay room holds null in that slot
        // of an always-present RoomDto.
        room ?: return null
        return RecommendPlaceDto.PlaceDto.RoomDto.RoomItemDto(
            soldOut = room.soldOut?.let {
                RecommendPlaceDto.PlaceDto.RoomDto.RoomItemDto.SoldOutDto(
                    text = it.text,
                    walk = it.walk
                )
            },
            title = room.title,
            label = room.label?.let {
                RecommendPlaceDto.PlaceDto.RoomDto.RoomItemDto.LabelDto(
                    option = it.option,
                    checkInOut = it.checkInOut,
                    serviceFee = it.serviceFee,
                    people = it.people,
                    remain = it.remain
                )
            },
            price = room.price?.let {
                RecommendPlaceDto.PlaceDto.RoomDto.RoomItemDto.PriceDto(
                    strikePrice = it.strikePrice,
                    discountPrice = it.discountPrice,
                    discountRate = it.discountRate,
                    continuousText = it.continuousText,
                    totalPrice = it.totalPrice
                )
            }
        )
    }

    fun toDomain(
        response: CategoryHomeRecommendPlaceResponseData?
    ): RecommendPlaceDto? {
        // A null response yields a null DTO. A missing tab title or id becomes an empty string, as
        // does a missing viewTabId, and a missing tab list becomes empty.
        return response?.run {
            RecommendPlaceDto(
                tabInfoList = tabInfoList?.map { info ->
                    RecommendPlaceDto.TabInfoDto(
                        tabTitle = info.tabTitle ?: "",
                        tabId = info.tabId ?: ""
                    )
                } ?: listOf(),
                viewTabId = response.viewTabId ?: "",
                placeList = items?.mapNotNull { item ->
                    when(item.type) {
                        // Only Place cards are mapped. For items of Place, another type and Place
                        // with a null place, placeList holds one entry, in the original order.
                        SellerCardsResponse.Item.Type.Place -> {
                            mapPlace(item.place)
                        }
                        else -> {
                            null
                        }
                    }
                } ?: listOf()
            )
        }
    }
}
