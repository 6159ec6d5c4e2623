/*
 * Turns one room's price data into a UiData that the CellSellerCardPriceBinding layout draws as
 * the card's price block, with coupon badges in a top row and discount badges in a bottom row.
 * updatePDPData starts from a Room and updatePLPData from a listing Place; each picks the rent or
 * stay RoomItem and passes it through createRoomUiData(RoomItem, …), which derives the display
 * strings and visibility flags. Each update sets paletteSection first, because makeBadgeUiData
 * reads it to style the badges, and then binds the result at once.
 */
package kr.solvavik.abouthere.base.widget.sellercard

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.base.R
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.manager.ExhibitStyleManager
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.base.model.type.CategoryCode
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.databinding.CellSellerCardPriceBinding
import kr.solvavik.abouthere.base.model.external.data.sellercard.Room
import kr.solvavik.abouthere.base.model.external.data.sellercard.RoomItem
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.util.BadgeUtils

@AndroidEntryPoint
class SellerCardPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_SellerCardPriceView(context, attrs, defStyleAttr) {

    /**
     * Being lateinit, it must be set before any badge is built; both update methods set it first,
     * and reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var paletteSection: PaletteSection

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout while it is being constructed.
     */
    private val binding: CellSellerCardPriceBinding =
        CellSellerCardPriceBinding.inflate(LayoutInflater.from(context), this, true)

    // Index into Remain, read from the view's styled attributes
    private var remainIndex: Int = 0

    /**
     * The order matters: remainIndex 0 picks Top and 1 picks Left through values(), and any other
     * index throws there.
     */
    enum class Remain {
        Top,
        Left
    }

    data class UiData(
        val badgeUiData: BadgeUiData? = BadgeUiData(),
        val originPrice: String = "",
        val walk: String = "",
        val rate: String = "",
        val price: String = "",
        val soldOut: String = "",
        val continuousText: String = "",
        val remain: String = "",
        val serviceFee: String = "",
        val remainSpace: Remain = Remain.Top,
        val discountPriceFontStyle: Int = R.style.font_18_xb,
        val isShowTopRemain: Boolean = false,
        val isShowLeftRemain: Boolean = false,
        val isShowSoldOut: Boolean = false,
        val isShowOriginPrice: Boolean = false,
        val isShowWalk: Boolean = false,
        val isOriginPrickMiddleLine: Boolean = false,
        val isShowRate: Boolean = false,
        val isRent: Boolean = false,
        val isShowRoomType: Boolean = false,
        val isShowRentType: Boolean = false,
        val isNight: Boolean = false,
        val isEliteBadge: Boolean = false
    ) {
        /**
         * Declared in the body, so it takes no part in equals, hashCode or copy and is set on the
         * finished UiData through apply.
         */
        var mPaletteSection: PaletteSection? = null
    }

    data class BadgeUiData(
        val topBadges: List<View> = emptyList(),
        val BottomBadges: List<View> = emptyList()
    )

    init {
        val typeArray = context.obtainStyledAttributes(
            attrs,
            kr.solvavik.abouthere.common.ui.R.styleable.SellerCardPriceView
        )

        /**
         * Reads the first attribute of the SellerCardPriceView styleable; when it is absent the
         * default 0 selects Remain.Top.
         */
        remainIndex = typeArray.getInt(0, 0)

        /**
         * Stacks the price rows vertically and aligns them to the end edge.
         */
        gravity = Gravity.END
        orientation = LinearLayout.VERTICAL
        requestLayout()

        /**
         * The TypedArray is recycled only after every value has been read from it.
         */
        typeArray.recycle()
    }

    private fun makeBadgeUiData(
        badges: List<Badge>,
        isRoomBadge: Boolean
    ): BadgeUiData {

        val topBadges = mutableListOf<View>()
        val bottomBadges = mutableListOf<View>()

        // Badges keep their input order within each row, and codes not listed below are dropped.
        badges.forEach { item ->

            when (item.code) {
                Badge.Code.QuickCoupon, Badge.Code.VoucherCoupon -> {
                    topBadges.add(
                        BadgeUtils.makeTextBadge(
                            context,
                            item,
                            item.text,
                            R.style.font_badge_s,
                            ExhibitStyleManager.getPaletteStyle(
                                paletteSection,
                                "item_coupon_badge"
                            )
                        )
                    )
                }
                Badge.Code.TimeDiscount, Badge.Code.PreBookingDiscount, Badge.Code.SingleDiscount -> {
                    bottomBadges.add(
                        BadgeUtils.makeTextBadge(
                            context,
                            item,
                            item.text,
                            R.style.font_badge_s,
                            ExhibitStyleManager.getPaletteStyle(
                                paletteSection,
                                "item_badge"
                            )
                        )
                    )
                }
                // Elite badges take a different palette key depending on the caller:
                // "item_badge_elite" for a Room from updatePDPData and "item_elite_badge" for a
                // Place from updatePLPData.
                Badge.Code.EliteDiscount -> {
                    bottomBadges.add(
                        BadgeUtils.makeTextBadge(
                            context,
                            item,
                            item.text,
                            R.style.font_badge_s,
                            ExhibitStyleManager.getPaletteStyle(
                                paletteSection,
                                if (isRoomBadge) "item_badge_elite" else "item_elite_badge"
                            )
                        )
                    )
                }
                else -> {}
            }

        }

        return BadgeUiData(topBadges, bottomBadges)
    }

    private fun createRoomUiData(
        data: RoomItem,
        isRent: Boolean,
        isShowRoomType: Boolean,
        isRoomBadge: Boolean
    ): UiData {

        // When the badge list is null, both badge rows are empty.
        val badgeUiData = data.badges?.let { makeBadgeUiData(it, isRoomBadge) } ?: BadgeUiData()
        val remainSpace = Remain.values()[remainIndex]
        // The price string is filled only when the price counts as a discount price; otherwise it
        // stays "".
        val price = data.price?.takeIf { it.isDiscountPrice() }?.getPrice() ?: ""
        // The sold-out text shows when a soldOut object exists or the price is empty. For example,
        // with soldOut null and price "50,000" it is hidden; with soldOut null and no discount
        // price it shows the fallback text below.
        val isShowSoldOut = !(data.soldOut == null && price.isNotEmpty())
        val originPrice = data.price?.takeIf { it.isShowStrikePrice() }?.getOriginPrice() ?: ""
        val walk = data.soldOut?.walk ?: ""
        val rate = data.price?.discountRate ?: ""
        val continuousText = data.price?.continuousText ?: ""
        val soldOut = data.soldOut?.text ?: "숙소에 문의"
        val remain = data.label?.remain ?: ""
        // The price font drops from extra bold to medium while the sold-out text is visible.
        val discountPriceFontStyle = if (isShowSoldOut) R.style.font_18_m else R.style.font_18_xb

        // remainSpace holds a single value, so at most one of the top and left remain flags is
        // true, and both are false when the remain label is null or empty.
        val isShowTopRemain = remainSpace == Remain.Top && !TextUtils.isEmpty(data.label?.remain)
        val isShowLeftRemain = remainSpace == Remain.Left && !TextUtils.isEmpty(data.label?.remain)
        val isShowOriginPrice = data.price?.strikePrice != null
        val isShowWalk = data.soldOut?.walk.isNullOrBlank().not()
        // The strike line is drawn only for a strike price on a room that has no soldOut object.
        val isOriginPrickMiddleLine = data.price?.strikePrice != null && data.soldOut == null
        val isShowRate = data.price?.discountRate.isNullOrBlank().not()
        val isShowContinuousText = data.price?.continuousText.isNullOrBlank().not()
        // True when any badge is EliteDiscount; a null badge list gives false.
        val isEliteBadge = data.badges?.any { item ->
            item.code == Badge.Code.EliteDiscount
        } ?: false

        return UiData(
            badgeUiData = badgeUiData,
            originPrice = originPrice,
            walk = walk,
            rate = rate,
            price = price,
            soldOut = soldOut,
            continuousText = continuousText,
            remain = remain,
            serviceFee = data.label?.serviceFee ?: "",
            remainSpace = remainSpace,
            discountPriceFontStyle = discountPriceFontStyle,
            isShowTopRemain = isShowTopRemain,
            isShowLeftRemain = isShowLeftRemain,
            isShowSoldOut = isShowSoldOut,
            isShowOriginPrice = isShowOriginPrice,
            isShowWalk = isShowWalk,
            isOriginPrickMiddleLine = isOriginPrickMiddleLine,
            isShowRate = isShowRate,
            isRent = isRent,
            isShowRoomType = isShowRoomType,
            // The rent or stay title shows whenever the room has a title object.
            isShowRentType = data.title != null,
            isNight = isShowContinuousText,
            isEliteBadge = isEliteBadge
        )
    }

    private fun createRoomUiData(data: Room, isRent: Boolean, categoryId: Int?): UiData {

        // With a category the room type is shown for motels only (as on listing cards); without
        // one, whenever a rent option exists, even when the stay option is being displayed.
        val isShowRoomType = categoryId?.let { it == CategoryConst.MOTEL.categoryId } ?: (data.rent != null)
        // Marks these badges as room badges, which selects the room palette key for elite badges.
        val isRoomBadge = true
        val roomItem = if (isRent) {
            data.rent
        } else {
            data.stay
        }

        // If the room lacks the requested option (no rent, or no stay), the result is an empty
        // UiData with every flag false.
        return roomItem?.let { createRoomUiData(it, isRent, isShowRoomType, isRoomBadge) } ?: UiData()
    }

    private fun createPlaceUiData(data: SellerCardsResponse.Item.Place, isRent: Boolean): UiData {

        // A null meta or category compares unequal, so the room type stays hidden.
        val isShowRoomType = data.meta?.category == CategoryCode.MOTEL.code
        val isRoomBadge = false
        val roomItem = if (isRent) {
            data.room?.rent
        } else {
            data.room?.stay
        }

        // As in the Room overload, a missing room or option yields an empty UiData.
        return roomItem?.let { createRoomUiData(it, isRent, isShowRoomType, isRoomBadge) } ?: UiData()
    }

    fun updatePDPData(
        paletteSection: PaletteSection = PaletteSection.PDP,
        data: Room,
        isRent: Boolean = false,
        categoryId: Int? = null
    ) {
        this.paletteSection = paletteSection
        // paletteSection is already set on the view when createRoomUiData runs, so badge styling
        // and the UiData both use the same section.
        val uiData = createRoomUiData(data, isRent, categoryId).apply {
            this.mPaletteSection = paletteSection
        }
        binding.item = uiData
        binding.paletteSection = paletteSection
        // Applies the new item and section to the views right away rather than on the next frame,
        // so the block is sized and drawn with current data.
        binding.executePendingBindings()
    }

    fun updatePLPData(
        paletteSection: PaletteSection = PaletteSection.PLP,
        data: SellerCardsResponse.Item.Place,
        isRent: Boolean = false
    ) {
        this.paletteSection = paletteSection
        val uiData = createPlaceUiData(data, isRent).apply {
            this.mPaletteSection = paletteSection
        }
        binding.item = uiData
        binding.paletteSection = paletteSection
        // Same binding order as updatePDPData: item, then section, then an immediate apply.
        binding.executePendingBindings()
    }
}
