/*
 * Defines the fixed set of sections that make up a foreign place detail screen, each a data class
 * carrying that section's optional content. Every section passes a constant integer to the sealed
 * base, which wraps it as its list key. A section therefore keeps the same key whenever its
 * content is replaced by a copy. The companion's module list gives one default instance of each
 * section, ordered by key from 0 through 12.
 */
package kr.solvavik.abouthere.foreign.model.ui

import androidx.compose.runtime.Immutable
import java.io.Serializable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.base.extension.takeIfNotBlank
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.common.yds.model.ListKey
import kr.solvavik.abouthere.foreign.model.data.Address
import kr.solvavik.abouthere.foreign.model.data.AroundLocation
import kr.solvavik.abouthere.foreign.model.data.FacilityData
import kr.solvavik.abouthere.foreign.model.data.ForeignMapData
import kr.solvavik.abouthere.foreign.model.data.ParagraphsInfo
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailResponse
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData

sealed class ForeignPlaceDetailComposeUiData(id: Any) : ListKey, Serializable {
    /**
     * The key depends only on the id passed by the subclass, never on the data fields, so every
     * instance of one section shares a key and ids must stay distinct across sections.
     */
    override val key: AnyValue = AnyValue(id)

    data class PlaceTitle(
        val supplierType: String? = null,
        val meta: ForeignPlaceDetailResponse.Meta? = null,
        val review: ForeignPlaceDetailResponse.Review? = null
    ) : ForeignPlaceDetailComposeUiData(1)

    data class VoucherCouponAndRoom(
        val voucher: VoucherCouponUiData? = null,
        val room: LowestPriceRoomUiData? = null,
        val emptyRoomText : String = ""
    ) : ForeignPlaceDetailComposeUiData(id = 3)

    /**
     * Footer carries only the flag for whether the room list is empty, and defaults to false.
     */
    data class Footer(val isRoomEmpty: Boolean = false) : ForeignPlaceDetailComposeUiData(id = 12)

    /**
     * The text formatter prints the schedule's start day and its end day. When end is null it uses
     * the day after start instead, so a schedule with only a start still shows a two-date range.
     */
    data class Date(
        val data: DateUiData? = null,
    ) : ForeignPlaceDetailComposeUiData(id = 2) {

        /**
         * 시작 날짜와 종료 날짜(없으면 시작 다음 날)를 표시
         */
        fun convertScheduleToText(schedule: Schedule): String = ResourceContext.getString(
            R.string.date_format_hyphen,
            DateUtils.M_D_E.print(schedule.start.timeInMillis),
            (schedule.end ?: schedule.start.getNextDay()).let { end ->
                DateUtils.M_D_E.print(end.timeInMillis)
            }
        )

    }

    /**
     * Both fields default to non-null values, an empty title and an empty persistent list, unlike
     * most other sections whose fields default to null.
     */
    @Immutable
    data class TopImageBanner(
        val title : String? = "",
        val images: ImmutableList<ImageItemModel.Image>? = persistentListOf()
    ) : ForeignPlaceDetailComposeUiData(id = 0)

    data class BuildingMap(val mapData: ForeignMapData? = null) :
        ForeignPlaceDetailComposeUiData(id = 5)

    /**
     * Holds the full list of nearby places next to a separate filtered list; both are nullable and
     * neither is derived from the other here.
     */
    @Immutable
    data class Attractions(val arounds: ImmutableList<AroundLocation>? = null,
                           val filteredArounds: ImmutableList<AroundLocation>? = null
    ) : ForeignPlaceDetailComposeUiData(id = 8)

    @Immutable
    data class Review(
        val userId: Int? = null,
        val rating: Double? = null,
        val ratingCount: Int? = null,
        val reviewCount: Int? = null,
        val reviews: ImmutableList<ReviewItemUiData>? = null,
        val serviceKey: ReviewServiceKey? = null
    ) : ForeignPlaceDetailComposeUiData(id = 11)

    @Immutable
    data class BuildingLocation(
        val address: Address? = null,
        val aroundLocations: ImmutableList<AroundLocation>? = null
    ) : ForeignPlaceDetailComposeUiData(id = 6)

    @Immutable
    data class Facility(val facilityData: FacilityData? = null) : ForeignPlaceDetailComposeUiData(id = 7)

    /**
     * The default title is looked up through ResourceContext each time an instance is built
     * without one, so building one needs that resource context ready.
     */
    @Immutable
    data class InfoParagraphs(
        val title: String? = ResourceContext.getString(R.string.foreign_building_place_info_title),
        val checkInTime: String? = null,
        val checkInToTime: String? = null,
        val checkOutToTime: String? = null,
        val paragraphsInfos: ImmutableList<ParagraphsInfo>? = persistentListOf(),
    ) : ForeignPlaceDetailComposeUiData(id = 9)

    @Immutable
    data class ViewAllRoomButton(val response: ForeignPlaceDetailResponse? = null) : ForeignPlaceDetailComposeUiData(id = 4) {

        // True whenever any link in response, roomData, empty, content is null, or takeIfNotBlank
        // gives null. A missing response therefore counts as having rooms, while a non-blank
        // empty-room message makes it false.
        val isExistRoom get() = response?.roomData?.empty?.content.takeIfNotBlank() == null
    }

    /**
     * The title defaults to a literal string rather than a resource, and the more-text toggle
     * starts visible.
     */
    data class Comment(
        val title: String? = "숙소 소개",
        val start: String? = null,
        val end: String? = null,
        val comment: String? = null,
        val isVisibleMoreText: Boolean = true,
    ) : ForeignPlaceDetailComposeUiData(id = 10)


    /**
     * module is a getter, so each read builds a new list of fresh default instances, including a
     * new resource lookup for the InfoParagraphs title.
     */
    companion object {
        /**
         * data for init
         */
        val module: List<ForeignPlaceDetailComposeUiData>
            get() = listOf(
                TopImageBanner(),
                PlaceTitle(),
                Date(),
                VoucherCouponAndRoom(),
                ViewAllRoomButton(),
                BuildingMap(),
                BuildingLocation(),
                Facility(),
                Attractions(),
                InfoParagraphs(),
                Comment(),
                Review(),
                Footer()
            )
    }
}
