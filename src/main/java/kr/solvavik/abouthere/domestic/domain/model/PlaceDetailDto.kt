/*
 * Holds the place detail as a tree of nested data classes. The top level carries the empty-state
 * card, the link set, the item and the Hackle values, and Item groups the sections the detail
 * screen reads. Meta.type derives the place kind from isBlack and category, and
 * PlaceDetailModule.getModuleList uses that kind to pick the modules shown. Each class here
 * implements Serializable, but the tree only serializes if every field type does too, including
 * the imported ones such as Empty, Badge, Room and ParagraphsInfo. Because these are data classes,
 * equals and copy compare and copy their constructor fields only.
 */
package kr.solvavik.abouthere.domestic.domain.model

import java.io.Serializable
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.model.external.data.ThemeItem
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.base.model.external.data.sellercard.Empty
import kr.solvavik.abouthere.base.model.external.data.sellercard.Room
import kr.solvavik.abouthere.base.model.external.response.Hackle
import kr.solvavik.abouthere.base.remote.model.response.data.Membership
import kr.solvavik.abouthere.base.remote.model.response.data.ParagraphsInfo
import kr.solvavik.abouthere.base.remote.model.response.data.PaymentBenefits
import kr.solvavik.abouthere.base.remote.model.response.data.RecommendBlack
import kr.solvavik.abouthere.base.remote.model.response.data.SpecialDay

/**
 * Domain model of the place detail, built by PlaceDetailMapper from PlaceDetailResponseData and
 * merged with a refresh by convertPlaceDetailDto. Every field is nullable like the response.
 */
data class PlaceDetailDto(
    val empty: Empty?,
    val link: Link?,
    val item: Item?,
    val hackle: Hackle?,
    val hackles: List<Hackle>?,
) : Serializable {

    /**
     * PlaceDetailModule.getModuleList has one branch for each constant and is used as a when
     * expression, so adding a constant means adding a module list there or that when no longer
     * compiles.
     */
    enum class TYPE {
        MOTEL, HOTEL, BLACK
    }

    /**
     * Shared title and URL pair, used by Meta.images, Meta.vrImages, Black.detailImages and
     * Black.Instagram.images; both parts may be null independently.
     */
    data class Image(
        val title: String?,
        val imageUrl: String?,
    ) : Serializable

    /**
     * All six links are plain nullable strings; nothing in this class parses or checks them.
     */
    data class Link(
        val franchise: String?,
        val priceTable: String?,
        val event: String?,
        val placeContract: String?,
        val reservation: String?,
        val amlifyApp: String?,
    ) : Serializable

    /**
     * Several sections reuse ParagraphsInfo: benefit, traffic, event and each entry of details.
     * isAvailableSaleRooms and dissatisfiedMaxPerson are nullable, so each reader has to choose
     * its own default for null.
     */
    data class Item(
        val meta: Meta?,
        val policy: Policy?,
        val manager: Manager?,
        val benefit: ParagraphsInfo?,
        val traffic: ParagraphsInfo?,
        val details: List<ParagraphsInfo>?,
        val emblems: List<Emblem>?,
        val event: ParagraphsInfo?,
        val rooms: List<Room>?,
        val theme: Theme?,
        val black: Black?,
        val braze: Braze?,
        val paymentBenefits: PaymentBenefits?,
        val isAvailableSaleRooms: Boolean?,
        val dissatisfiedMaxPerson: Int?,
        val membership: Membership?,
    ) : Serializable {

        /**
         * isBlack and isBType are nullable Booleans; compare them with == true, as type does,
         * rather than using them directly as conditions.
         */
        data class Meta(
            val id: Int?,
            val name: String?,
            val tel: String?,
            val isBlack: Boolean?,
            val isBType: Boolean?,
            val grade: String?,
            val gradeCode: String?,
            val category: Int?,
            val review: Review?,
            val images: List<Image>?,
            val titleBadge: Badge?,
            val badges: List<Badge>?,
            val vrImages: List<Image>?,
            val additional: List<String>?,
            val keywords: List<String>?,
            val address: String?,
            val location: Location?,
            val specialDay: SpecialDay?,
        ) : Serializable {

            /** Same rule as PlaceDetailResponseData.Item.Meta.type: black wins, unknown is HOTEL. */
            val type: TYPE
                get() = if (isBlack == true) {
                    // A null isBlack counts as not black here. type has a getter and no backing
                    // field, so it is computed on each read and takes no part in equals, copy or
                    // the serialized form.
                    TYPE.BLACK
                } else if (category == CategoryConst.MOTEL.categoryId) {
                    // A null category never equals the motel id. Example: isBlack = null with the
                    // motel category id gives MOTEL, but isBlack = null with category = null gives
                    // HOTEL.
                    TYPE.MOTEL
                } else {
                    TYPE.HOTEL
                }

            data class Review(
                val rate: Double?,
                val count: Int?,
                val writeable: Boolean?,
            ) : Serializable

            /**
             * Latitude and longitude are separate nullables, so a caller placing a pin must check
             * both.
             */
            data class Location(
                val thumbnail: String?,
                val latitude: Double?,
                val longitude: Double?,
            ) : Serializable
        }

        /**
         * Policy nests Detail, which nests Period and Description. Period.dateList holds its dates
         * as plain strings, and no date format is fixed here.
         */
        data class Policy(
            val text: String?,
            val badge: String?,
            val detail: Detail?,
        ) : Serializable {
            data class Detail(
                val period: Period?,
                val description: Description?,
                val text: String?,
            ) : Serializable {
                data class Period(
                    val title: String?,
                    val text: String?,
                    val type: String?,
                    val dateList: List<String>?,
                ) : Serializable

                data class Description(
                    val title: String?,
                    val data: List<String>?,
                ) : Serializable
            }
        }

        /**
         * updatedAt is a joda-time DateTime, which implements Serializable, so it does not break
         * serialization of the tree.
         */
        data class Manager(
            val name: String?,
            val comment: String?,
            val image: String?,
            val updatedAt: org.joda.time.DateTime?,
        ) : Serializable

        /**
         * The emblem id is a Long, while Meta.id is an Int.
         */
        data class Emblem(
            val id: Long?,
            val image: String?,
        ) : Serializable

        data class Theme(
            val title: String?,
            val items: List<ThemeItem>?,
        ) : Serializable

        /**
         * Instagram has its own image list, which is separate from detailImages.
         */
        data class Black(
            val name: String?,
            val description: String?,
            val detailImages: List<Image>?,
            val instagram: Instagram?,
            val editorNoteUri: String?,
            val recommendBlack: RecommendBlack?,
        ) : Serializable {
            data class Instagram(
                val title: String?,
                val images: List<Image>?,
                val hashTag: String?,
                val more: String?,
            ) : Serializable
        }

        /**
         * Area and subway ids are nullable Ints, and each list may itself be null as well as
         * empty.
         */
        data class Braze(
            val areas: List<Area>?,
            val subways: List<Subway>?,
        ) : Serializable {
            data class Area(
                val id: Int?,
                val name: String?,
                val subId: Int?,
                val subName: String?,
            ) : Serializable

            data class Subway(
                val areaId: Int?,
                val areaName: String?,
                val stationId: Int?,
                val stationLineId: Int?,
                val stationName: String?,
                val stationLineName: String?,
            ) : Serializable
        }
    }
}
