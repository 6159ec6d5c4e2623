/*
 * Models the rows of a keyed Compose list as one closed set of types, so a renderer can branch
 * over them with an exhaustive when. Every row carries the key required by ListKey and the appear
 * object required by IComposeGtmOnAppear. Most subclasses pass a fixed key string, so all their
 * instances share one key. Spacer, ReviewItem, RoomItem and MoreInfoItem take the key from the
 * caller, which lets several instances be told apart. Collections are kotlinx ImmutableList, and
 * each row is marked @Immutable or @Stable, so Compose can treat unchanged rows as stable.
 */
package kr.solvavik.abouthere.domestic.presentation.model.ui

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.base.gtm.ComposeGtmOnAppear
import kr.solvavik.abouthere.base.gtm.IComposeGtmOnAppear
import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.base.model.external.data.sellercard.Room
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.PlaceDetailSellerCardUiData
import kr.solvavik.abouthere.common.yds.components.tag.LogoTypeTagUiData
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.common.yds.model.ListKey
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.BlackSimilarPlaceItemUiData
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.FacilityItemUiData
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.InstagramPhotoItemUiData
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.MembershipBannerUiData
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData

/**
 * The appear default builds a new ComposeGtmOnAppear per instance. Because appear is a base-class
 * constructor parameter rather than a data-class property, it is left out of equals, hashCode and
 * copy in every subclass except RoomItem, which redeclares it.
 */
sealed class PlaceDetailUiData(
    override val key: AnyValue,
    override val appear: ComposeGtmOnAppear = ComposeGtmOnAppear()
) : ListKey, IComposeGtmOnAppear {

    /**
     * As a data object there is exactly one instance, so its single appear object is shared by
     * every place it is shown, and equality depends only on the type.
     */
    @Immutable
    data object SellerInfo : PlaceDetailUiData(AnyValue("SellerInfo"))

    @Immutable
    data object RecommendNudge : PlaceDetailUiData(AnyValue("RecommendNudge"))

    /**
     * Height falls back to 10.dp when the caller gives only a key.
     */
    @Immutable
    data class Spacer(
        override val key: AnyValue,
        val height: Dp = 10.dp
    ) : PlaceDetailUiData(key)

    /**
     * 검색 정보
     */
    @Immutable
    data class Date(
        val schedule: Schedule = Schedule(),
        val personCount: Int = 2
    ) : PlaceDetailUiData(AnyValue("Date"))

    /**
     * 판매자 주의 사항
     */
    @Immutable
    data class SellerNotice(
        val visibleBottomSpace: Boolean = false
    ) : PlaceDetailUiData(AnyValue("Footer"))

    @Stable
    data class ReviewItem(
        override val key: AnyValue,
        val userId: Int? = null,
        val uiData: ReviewItemUiData = ReviewItemUiData()
    ) : PlaceDetailUiData(key)

    @Immutable
    data object ReviewListMore : PlaceDetailUiData(AnyValue("ReviewListMore"))

    @Stable
    data class PlaceTitle(
        val grade: String = "",
        val name: String = "",
        val membershipLogoTypeTagUiData: LogoTypeTagUiData? = null,
        val address: String = "",
        val reviewRating: Double = 0.0,
        val reviewCount: Int = 0,
        val keywords: ImmutableList<String> = persistentListOf(),
        val freeCancelTagText: String = "",
        val addition: ImmutableList<String> = persistentListOf(),
        val isBlack: Boolean = false,
        val mapData: MapData = MapData()
    ) : PlaceDetailUiData(AnyValue("PlaceTitle"))

    /**
     * The key is fixed, so each instance gets the same "MembershipBanner" key.
     */
    @Immutable
    data class MembershipBanner(
        val uiData: MembershipBannerUiData = MembershipBannerUiData()
    ) : PlaceDetailUiData(AnyValue("MembershipBanner"))

    /**
     * imageItems holds plain nested values and not PlaceDetailUiData rows, so the images carry no
     * list key or appear tracker of their own.
     */
    @Immutable
    data class EditorNote(
        val description: String = "",
        val editorNoteWebViewUrl: String = "",
        val imageItems: ImmutableList<ImageItem> = persistentListOf()
    ) : PlaceDetailUiData(AnyValue("EditorNote")) {
        @Immutable
        data class ImageItem(
            val text: String = "",
            val imageUrl: String = ""
        )
    }

    //블랙
    @Immutable
    data class BlackSimilarPlace(
        val title: String = "",
        val items: ImmutableList<BlackSimilarPlaceItemUiData> = persistentListOf()
    ) : PlaceDetailUiData(AnyValue("BlackSimilarPlace"))

    /**
     * more is nullable, unlike the other text fields, so a null value can be told apart from an
     * empty string.
     */
    @Immutable
    data class BlackInstagram(
        val title: String = "",
        val images: ImmutableList<InstagramPhotoItemUiData> = persistentListOf(),
        val hashTag: String = "",
        val more: String? = null
    ) : PlaceDetailUiData(AnyValue("BlackInstagram"))

    /**
     * The coordinates and the MapData are stored separately, so callers must keep the two
     * consistent.
     */
    @Immutable
    data class Map(
        val latitude: Double = 0.0,
        val longitude: Double = 0.0,
        val address: String = "",
        val thumbnailUrl: String = "",
        val mapData: MapData = MapData()
    ) : PlaceDetailUiData(AnyValue("Map"))

    /**
     * isShowDivider defaults to false, so a divider appears only when the builder asks for one.
     */
    @Immutable
    data class QuickCoupon(
        val text: String = "",
        val accentText: String = "",
        val isShowDivider: Boolean = false
    ) : PlaceDetailUiData(AnyValue("QuickCoupon"))

    @Immutable
    data class PlaceEvent(
        val title: String = "",
        val contents: ImmutableList<String> = persistentListOf()
    ) : PlaceDetailUiData(AnyValue("PlaceEvent"))


    /**
     *  객실 쿠폰
     */
    @Immutable
    data class VoucherCoupon(
        val text: String = "",
        val accentTexts: ImmutableList<String> = persistentListOf(),
        val couponValue: String = ""
    ) : PlaceDetailUiData(AnyValue("VoucherCoupon"))

    /**
     * This row and PaymentBenefit are distinct rows with separate keys, "PaymentBenefits" and
     * "PaymentBenefit". This one carries a nullable link, an AnnotatedString-based benefit list
     * and a variation string that defaults to "A".
     */
    @Immutable
    data class PaymentBenefits(
        val title: String = "",
        val count: Int = 0,

        val links: Links? = null,
        val benefits: ImmutableList<Benefits> = persistentListOf(),
        val countText: String = "",

        val category: String = "",
        val isBlack: Boolean = false,
        val variation: String = "A"
    ) : PlaceDetailUiData(AnyValue("PaymentBenefits")) {

        // Both links and its self field are nullable, so reading href takes two null checks.
        @Immutable
        data class Links(
            val self: Self? = null
        )

        @Immutable
        data class Self(
            val href: String = ""
        )

        // The icon is carried two ways, as a URL string and as an Int resource. res defaults to 0,
        // which Android treats as no resource.
        @Immutable
        data class Benefits(
            val id: String = "",
            val name: String = "",
            val icon: String = "", //url
            val res: Int = 0,
            val contents: ImmutableList<AnnotatedString> = persistentListOf(),
        )
    }

    @Immutable
    data class Facility(
        val title: String = "",
        val facilityItems: ImmutableList<FacilityItemUiData> = persistentListOf()
    ) : PlaceDetailUiData(AnyValue("Facility"))

    /**
     *  룸
     */
    @Immutable
    data class RoomEmpty(
        val title: String = ""
    ) : PlaceDetailUiData(AnyValue("RoomEmpty"))

    /**
     * This is the only row that redeclares appear, so its tracker takes part in equals and copy.
     * Two RoomItems with equal data but different trackers are therefore not equal.
     */
    @Immutable
    data class RoomItem(
        override val key: AnyValue,
        override val appear: ComposeGtmOnAppear = ComposeGtmOnAppear(),
        val id: Int? = null,
        val uiData: PlaceDetailSellerCardUiData = PlaceDetailSellerCardUiData(),
        val room: Room? = null
    ) : PlaceDetailUiData(key)

    /**
     * There are three separate figures here: the average rating, how many ratings it is based on,
     * and the review count. None is derived from another.
     */
    @Immutable
    data class ReviewBtf(
        val rating: Double = 0.0,
        val ratingCount: Int = 0,
        val reviewCount: Int = 0,
    ) : PlaceDetailUiData(AnyValue("ReviewBtf"))

    @Immutable
    data class Theme(
        val title: String = ""
    ) : PlaceDetailUiData(AnyValue("Theme"))

    /**
     * hackleVariation defaults to "A", like variation in PaymentBenefits. The benefit contents are
     * plain strings here rather than AnnotatedString.
     */
    @Immutable
    data class PaymentBenefit(
        val title : String = "",
        val hackleVariation: String = "A",
        val benefitItems: ImmutableList<BenefitItem> = persistentListOf()
    ) : PlaceDetailUiData(AnyValue("PaymentBenefit")) {
        @Immutable
        data class BenefitItem(
            val name : String = "",
            val logoImageUrl : String = "",
            val contents: ImmutableList<String> = persistentListOf()
        )
    }

    @Immutable
    data class BillInfo(
        val isShowDivider: Boolean = false,
        val isSpecialFee: Boolean = false
    ) : PlaceDetailUiData(AnyValue("BillInfo"))

    /**
     * The vertical padding defaults to 16.dp on top and 12.dp below. Since the key comes from the
     * caller, it must differ between items if they are to be distinguished.
     */
    @Immutable
    data class MoreInfoItem(
        override val key: AnyValue,
        val title: String = "",
        val contents: ImmutableList<String> = persistentListOf(),
        val topPadding: Dp = 16.dp,
        val bottomPadding: Dp = 12.dp
    ) : PlaceDetailUiData(key)

    @Immutable
    data class RoomPersonCondition(
        val title: String = "",
        val description: String = "",
        val isShowIcon: Boolean = false,
    ) : PlaceDetailUiData(AnyValue("RoomPersonCondition"))

    /**
     * isVisibleMoreText defaults to true, so the more text shows unless the builder turns it off,
     * even when moreText is empty.
     */
    @Immutable
    data class HostComment(
        val hostThumbnail: String = "",
        val hostName: String = "",
        val hostUpdateTime: String = "",
        val comment: String = "",
        val moreText: String = "",
        val isVisibleMoreText: Boolean = true
    ) : PlaceDetailUiData(AnyValue("HostComment"))
}
