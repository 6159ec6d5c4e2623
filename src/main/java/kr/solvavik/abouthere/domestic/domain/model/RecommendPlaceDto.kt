/*
 * Holds the data for a recommendation screen as nested, immutable data classes: a list of tabs,
 * the id of the tab to show, and an optional list of places. Each place nests metadata, address,
 * review and room details. Rent and stay share one item type that carries sold-out, label and
 * price parts. The classes only carry values, and Kotlin data classes supply equality and copy.
 */
package kr.solvavik.abouthere.domestic.domain.model

/**
 * Every property has a default, so an empty instance has no tabs, an empty viewTabId and a null
 * placeList, not an empty list.
 */
data class RecommendPlaceDto(
    val tabInfoList: List<TabInfoDto> = listOf(),
    val viewTabId: String = "",
    val placeList: List<PlaceDto>? = null
) {
    data class TabInfoDto(
        val tabTitle: String,
        val tabId: String,
    )

    data class PlaceDto(
        val index: Int?,
        val meta: MetaDto?,
        val address: AddressDto?,
        val review: ReviewDto?,
        val room: RoomDto?,
    ) {
        data class MetaDto(
            val id: Long?,
            val category: Int?,
            val name: String,
            val images: List<String>,
            val thumbnail: ThumbnailDto?,
        ) {
            /**
             * imageRatio becomes "5:4" only when the argument is omitted, and an explicit null
             * stays null.
             */
            data class ThumbnailDto(
                val code: String?,
                val imageRatio:String? = "5:4",
            )
        }

        data class AddressDto(
            val userAround: UserAroundDto?
        ) {
            data class UserAroundDto(
                val displayText: String,
                val distance: String
            )
        }

        data class ReviewDto(
            val rate: Double?,
            val count: Int?,
        )

        /**
         * Both items are nullable, so either, both or neither may be present.
         */
        data class RoomDto(
            val rent: RoomItemDto?,
            val stay: RoomItemDto?
        ) {
            data class RoomItemDto(
                val soldOut: SoldOutDto?,
                val title: String?,
                val label: LabelDto?,
                val price: PriceDto?
            ) {
                data class SoldOutDto(
                    val text: String?,
                    val walk: String?,
                )

                data class LabelDto(
                    val option: String?,
                    val checkInOut: String?,
                    val serviceFee: String?,
                    val people: String?,
                    val remain: String?,
                )

                /**
                 * Nothing here derives one price from another, so each value stays as passed in.
                 */
                data class PriceDto(
                    val strikePrice: Int?,
                    val discountPrice: Int?,
                    val discountRate: String?,
                    val continuousText: String?,
                    val totalPrice: Int?
                )

            }
        }
    }
}
