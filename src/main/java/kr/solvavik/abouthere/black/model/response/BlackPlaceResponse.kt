/*
 * Describes the decoded black place list as a tree of nested data classes. A response holds items,
 * and each item has a type tag plus a group header or a place. A place holds its meta, rooms,
 * favorites, promotions and emblems. Each class is both kotlinx @Serializable for the JSON and
 * java.io.Serializable for Java serialization. Nothing here checks that the type tag matches
 * whichever of group or place is filled.
 */
package kr.solvavik.abouthere.black.model.response

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.black.model.data.BlackPlacePromotion
import kr.solvavik.abouthere.black.model.data.BlackPlaceRoomItem

/**
 * 블랙 PLP(홈/리스트) 숙소 목록 응답. Every field is nullable, so a payload may omit any of them.
 */
@Serializable
@Keep
data class BlackPlaceResponse(
    val items: List<Item>? = null,
) : java.io.Serializable {

    @Serializable
    @Keep
    data class Item(
        val type: Type? = null,
        val group: Group? = null,
        val place: Place? = null,
    ) : java.io.Serializable {

        /**
         * The wire values "GROUP" and "PLACE" decode to Group and Place.
         */
        @Serializable
        @Keep
        enum class Type {
            @SerialName("GROUP")
            Group,

            @SerialName("PLACE")
            Place,
        }

        /**
         * Header of a group of places; adScore stays a string and is not parsed here.
         */
        @Serializable
        @Keep
        data class Group(
            val title: String? = null,
            val type: Type? = null,
            val adScore: String? = null,
        ) : java.io.Serializable {

            /**
             * Meta.group reuses this type, so a single place can carry the same kind tag as a
             * group.
             */
            @Serializable
            @Keep
            enum class Type {
                @SerialName("MD_RECOMMEND") MdRecommend,
                @SerialName("MD_PICK") MdPick,
                @SerialName("TOP") Top,
                @SerialName("POPULAR") Popular,
                @SerialName("RECOMMEND") Recommend,
                @SerialName("PREMIUM") Premium,
                @SerialName("SPECIAL") Special,
                @SerialName("BEST") Best,
                @SerialName("BASIC") Basic,
                @SerialName("DEFAULT") Default,
                @SerialName("NONE") None,
            }
        }

        /**
         * kotlinx Transient only keeps selectedTaste out of the JSON; Java serialization still
         * writes it with the other fields, and after decoding it stays null until code sets it.
         */
        @Serializable
        @Keep
        data class Place(
            val index: Int? = null,
            val meta: Meta? = null,
            val room: Room? = null,
            val favorites: List<Favorite>? = null,
            val promotions: List<BlackPlacePromotion>? = null,
            val emblems: List<Emblem>? = null,
            val isReservation: Boolean? = null,
            val black: Boolean? = null,
        ) : java.io.Serializable {

            /**
             * 선택된 취향 id (client-side state, not part of the JSON).
             */
            @kotlinx.serialization.Transient
            var selectedTaste: Set<String>? = null

            /**
             * The JSON key "black" fills isBlack here, separate from the black flag that Place
             * reads from its own "black" key.
             */
            @Serializable
            @Keep
            data class Meta(
                val id: Long? = null,
                val name: String? = null,
                val subTitle: String? = null,
                val images: List<String>? = null,
                @SerialName("black") val isBlack: Boolean? = null,
                val grade: String? = null,
                val gradeCode: String? = null,
                val category: Int? = null,
                val address: Address? = null,
                val location: Location? = null,
                val thumbnail: Thumbnail? = null,
                val review: Review? = null,
                val badges: List<Badge>? = null,
                val group: Group.Type? = null,
                val braze: Braze? = null,
            ) : java.io.Serializable {

                /**
                 * The first image, or null when there is none.
                 */
                val thumbnailImage: String?
                    get() = images?.firstOrNull()

                @Serializable
                @Keep
                data class Braze(
                    val region: String? = null,
                    val city: String? = null,
                    val country: String? = null,
                ) : java.io.Serializable

                /**
                 * distance arrives as text, not as a number.
                 */
                @Serializable
                @Keep
                data class Address(
                    val address: String? = null,
                    val distance: String? = null,
                ) : java.io.Serializable

                /**
                 * Each coordinate is separately nullable; placing a point needs both.
                 */
                @Serializable
                @Keep
                data class Location(
                    val latitude: Double? = null,
                    val longitude: Double? = null,
                ) : java.io.Serializable

                /**
                 * Average rate and number of reviews, each of which can be absent on its own.
                 */
                @Serializable
                @Keep
                data class Review(
                    val rate: Double? = null,
                    val count: Int? = null,
                ) : java.io.Serializable

                /**
                 * code picks the thumbnail kind; imageRatio is kept as text, not parsed.
                 */
                @Serializable
                @Keep
                data class Thumbnail(
                    val code: Code? = null,
                    val imageRatio: String? = null,
                ) : java.io.Serializable {

                    /**
                     * Kotlin names do not always mirror the wire names: "NORMAL_A" decodes to
                     * Normal while "NORMAL_C" decodes to NormalC.
                     */
                    @Serializable
                    @Keep
                    enum class Code {
                        @SerialName("PANORAMA_A") PanoramaA,
                        @SerialName("PANORAMA_B") PanoramaB,
                        @SerialName("PANORAMA_C") PanoramaC,
                        @SerialName("NORMAL_A") Normal,
                        @SerialName("NORMAL_C") NormalC,
                        @SerialName("PANORAMA_BLACK") PanoramaBlack,
                        @SerialName("PANORAMA_BASIC") PanoramaBasic,
                        @SerialName("PANORAMA_COLLAGE") PanoramaCollage,
                    }
                }
            }

            /**
             * Stay and rent offers share BlackPlaceRoomItem, and either can be absent.
             */
            @Serializable
            @Keep
            data class Room(
                val stay: BlackPlaceRoomItem? = null,
                val rent: BlackPlaceRoomItem? = null,
            ) : java.io.Serializable

            @Serializable
            @Keep
            data class Favorite(
                val id: Long? = null,
                val name: String? = null,
            ) : java.io.Serializable

            @Serializable
            @Keep
            data class Emblem(
                val id: Long? = null,
                val image: String? = null,
            ) : java.io.Serializable
        }
    }
}
