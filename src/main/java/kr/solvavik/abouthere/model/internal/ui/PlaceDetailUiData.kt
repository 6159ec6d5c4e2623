/*
 * Defines the cell models for a place detail screen as a sealed hierarchy. Each subclass fixes the
 * layout resource its cell inflates and carries the data that cell binds. Many subclasses also
 * take a bind lambda, which the base class applies to a fresh OnClick holder of view callbacks
 * when the cell is constructed. Module.getModule turns a place TYPE into the ordered list of
 * sections to build, and Footer also carries the TYPE.
 */
package kr.solvavik.abouthere.model.internal.ui

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import java.io.Serializable
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.model.internal.Schedule
import kr.solvavik.abouthere.model.external.data.MapData
import kr.solvavik.abouthere.model.external.data.protocol.ParagraphsInfo
import kr.solvavik.abouthere.model.external.data.sellercard.Empty
import kr.solvavik.abouthere.model.external.response.NearbyMango
import kr.solvavik.abouthere.model.external.response.PlaceDetailResponse
import kr.solvavik.abouthere.model.external.response.VoucherTitlePriceModel
import kr.solvavik.abouthere.model.internal.RealReviewUiData

/**
 * paletteSection defaults to PDP, and no subclass here passes another value. bind is only a
 * constructor parameter: it is consumed once to build response and is not kept.
 */
sealed class PlaceDetailUiData (
    @LayoutRes open val layoutResId: Int,
    val paletteSection: PaletteSection = PaletteSection.PDP,
    bind: (OnClick.() -> Unit) = {},
): Serializable {
    // Selects the module list in getModule and is stored in Footer.
    enum class TYPE {
        MOTEL,
        HOTEL,
        BLACK,
    }

    enum class Module {
        PlaceTitle,
        QuickCoupon, VoucherCoupon, Event, SellingPoint, Date,
        Room, Comment, Yeogi, InfoBill, Theme, Facility,
        InfoDetail, InfoTraffic, InfoBenefit, Map,
        BlackInstagram, BlackNearProduct, MpNearProduct, RealReview, Footer;
        companion object {
            /**
             * BLACK and HOTEL have explicit lists; MOTEL and null both fall to else. BLACK yields
             * 16 modules, with SellingPoint, BlackInstagram and BlackNearProduct but no
             * QuickCoupon or MpNearProduct. HOTEL yields 15, with Facility but no InfoBill or
             * Theme. The fallback yields 17, adding InfoBill, Theme and InfoBenefit and dropping
             * Facility.
             */
            fun getModule(type: TYPE?): List<Module> = when (type) {
                TYPE.BLACK -> {
                    listOf(PlaceTitle, VoucherCoupon, Event, SellingPoint, Date, Room, Comment, Yeogi, Facility, InfoDetail, Map, InfoTraffic, RealReview, BlackInstagram, BlackNearProduct, Footer)
                }
                TYPE.HOTEL -> {
                    listOf(PlaceTitle, QuickCoupon, VoucherCoupon, Event, Date, Room, Comment, Yeogi, Facility, InfoDetail, Map, InfoTraffic, MpNearProduct, RealReview, Footer)
                }
                else -> {
                    listOf(PlaceTitle, QuickCoupon, VoucherCoupon, Event, Date, Room, Comment, Yeogi, InfoBill, Theme, InfoDetail, InfoBenefit, Map, InfoTraffic, MpNearProduct, RealReview, Footer)
                }
            }
        }
    }

    // This runs in the base-class initializer, so bind executes before any subclass property is
    // assigned; a bind lambda must not read the cell's own fields. Because the property is marked
    // transient, Java serialization does not write the callbacks.
    @Transient
    val response = OnClick().apply(bind)

    // This is a data class with no bind, so its callbacks keep their no-op defaults. The
    // observable fields let bound views follow VR mode, image name and position without the list
    // being rebuilt.
    data class PDPExpand(
        val imageRatio: String = "h, 3:4",
        val images: List<ImageItemModel.Image> = emptyList(),
        val vrImages: List<ImageItemModel.Image> = emptyList(),
        val emblems: List<View> = emptyList(),
        val isVr: ObservableBoolean = ObservableBoolean(),
        val imageName: ObservableField<String> = ObservableField(),
        val imageCurrentPosition: ObservableField<String> = ObservableField(),
    ) : PlaceDetailUiData(
        layoutResId = R.layout.cell_expand_building_detail_img,
    )

    class PlaceTitle(
        val meta: PlaceDetailResponse.Item.Meta,
        val mapData: MapData?,
        bind: OnClick.() -> Unit,
    ) : PlaceDetailUiData(
        layoutResId = R.layout.cell_building_detail_title,
        bind = bind,
    )

    /**
     * 빠른할인
     */
    class QuickCoupon(
        var title: String? = null,
        var bold: String? = null,
        bind: OnClick.() -> Unit,
    ) : PlaceDetailUiData(
        layoutResId = R.layout.cell_building_coupon_quick,
        bind = bind,
    )

    /**
     * 이용권
     */
    class VoucherCoupon(
        val isBlack: Boolean = false,
        var voucher: VoucherTitlePriceModel? = null,
        bind: OnClick.() -> Unit,
    ) : PlaceDetailUiData(
        layoutResId = R.layout.cell_building_coupon_voucher,
        bind = bind,
    )

    // Cells without a bind parameter, like this one, get an OnClick whose callbacks all stay
    // no-ops.
    class Event(
        val event: ParagraphsInfo,
    ) : PlaceDetailUiData(R.layout.cell_building_event)

    class SellingPoint(
        val black: PlaceDetailResponse.Item.Black,
    ) : PlaceDetailUiData(R.layout.cell_building_selling_point)

    class Date(
        val schedule: Schedule = Schedule(),
        bind: OnClick.() -> Unit,
    ) : PlaceDetailUiData(
        layoutResId = R.layout.cell_building_date,
        bind = bind,
    ) {
        // dateString is recomputed on every read from the current schedule. A range is shown only
        // when betweenDay is nonzero and end is non-null, and the null check is what guards the !!
        // below. For example, betweenDay 2 with an end formats start, end and 2 through the hyphen
        // format string. betweenDay 0 or a null end prints only the start date.
        val dateString: String
            get() = when {
                schedule.betweenDay != 0 && schedule.end != null -> ResourceContext.getString(
                    id = R.string.date_format_hyphen_middle_dot_count,
                    DateUtils.MM_DD_E.print(schedule.start.timeInMillis),
                    DateUtils.MM_DD_E.print(schedule.end!!.timeInMillis),
                    schedule.betweenDay
                )
                else -> DateUtils.MM_DD_E.print(schedule.start.timeInMillis)
            }
    }

    // index and room have the same types as the Int and Room parameters of onRoomItem.
    class Room(
        val index: Int,
        val room: PlaceDetailResponse.Item.Room,
        bind: OnClick.() -> Unit,
    ) : PlaceDetailUiData(
        layoutResId = R.layout.cell_building_room,
        bind = bind,
    )

    // empty may be null. RoomEmpty has no matching entry in Module.
    class RoomEmpty(
        val empty: Empty?,
    ) : PlaceDetailUiData(
        layoutResId = R.layout.cell_building_room_empty,
    )

    class Comment(
        val category: Int?,
        val manager: PlaceDetailResponse.Item.Manager,
    ) : PlaceDetailUiData(R.layout.cell_building_comment)

    class Yeogi(
        bind: OnClick.() -> Unit,
    ) : PlaceDetailUiData(
        layoutResId = R.layout.cell_building_yeogi,
        bind = bind,
    )

    class InfoBill(
        val isSpecial: Boolean = false,
        bind: OnClick.() -> Unit,
    ) : PlaceDetailUiData(
        layoutResId = R.layout.cell_building_bill,
        bind = bind,
    )

    class Theme(
        val theme: PlaceDetailResponse.Item.Theme,
        bind: OnClick.() -> Unit,
    ) : PlaceDetailUiData(
        layoutResId = R.layout.cell_building_theme,
        bind = bind,
    )

    class Facility(
        val theme: PlaceDetailResponse.Item.Theme,
    ) : PlaceDetailUiData(R.layout.cell_building_facility)

    class InfoParagraphs(
        val paragraphsInfos: List<ParagraphsInfo>,
    ) : PlaceDetailUiData(R.layout.cell_building_paragraphs)

    // mapData is non-null here, while onMap accepts a nullable MapData.
    class BuildingMap(
        val mapData: MapData,
        bind: OnClick.() -> Unit,
    ) : PlaceDetailUiData(
        layoutResId = R.layout.cell_building_map,
        bind = bind,
    )

    class BlackInstagram(
        val instagram: PlaceDetailResponse.Item.Black.Instagram,
    ) : PlaceDetailUiData(R.layout.cell_building_black_instagram)

    class BlackNearProduct(
        val recommendBlack: PlaceDetailResponse.Item.Black.RecommendBlack,
    ) : PlaceDetailUiData(R.layout.cell_building_black_near_product)

    // All fields are mutable and default to null, so the cell can be created first and filled in
    // afterwards.
    class MpNearProduct(
        var restaurantDatas: List<NearbyMango.RestaurantData>? = null,
        var moreButtonData: NearbyMango.MoreButtonData? = null,
        var hasMoreWebviewServiceUrl: String? = null,
    ) : PlaceDetailUiData(R.layout.cell_building_mp_near_product)

    // writeable and reviews are mutable, while rate and reviewCount are fixed at construction.
    class RealReview(
        var writeable: Boolean = false,
        val rate: Double? = null,
        val reviewCount: Int? = null,
        var reviews: List<RealReviewUiData.Review>? = null,
    ) : PlaceDetailUiData(R.layout.cell_building_real_review)

    // Footer is the only cell that keeps the TYPE, together with whether the room list was empty.
    class Footer(
        val type: TYPE,
        val isRoomEmpty: Boolean,
    ) : PlaceDetailUiData(R.layout.cell_building_detail_footer)

    // As an inner class, each OnClick instance belongs to one cell. Every callback defaults to a
    // no-op, so a bind that sets only some of them leaves the rest harmless to call.
    inner class OnClick {
        var onChangeDate: (View) -> Unit = {}
        // The isBlack flag lets a single map handler distinguish the two place styles.
        var onMap: (View, MapData?, isBlack: Boolean) -> Unit = { _, _, _ ->  }
        var onQuickCoupon: (View) -> Unit = {}
        var onVoucher: (View) -> Unit = {}
        var onYeogi: (View) -> Unit = {}
        var onBill: (View) -> Unit = {}
        var onTheme: (View) -> Unit = {}
        var onRoomItem: (View, Int, PlaceDetailResponse.Item.Room) -> Unit = { _, _, _ -> }
    }
}
