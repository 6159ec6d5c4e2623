/*
 * Shows a place's room price block as a data-bound vertical cell aligned to the end edge, filled
 * from a place response. A caller invokes updatePLPData, which stores the palette section, turns
 * either the rent or the stay room into an immutable UiData snapshot, and hands that to the
 * binding before forcing the binding to run. Badges become views through BadgeUtils and are split
 * into a top list and a bottom list, each styled from the palette section. Where the
 * remaining-rooms label sits comes from an XML attribute read once at construction.
 */
package kr.solvavik.abouthere.black.presentation.widget.place

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.manager.ExhibitStyleManager
import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.base.model.type.CategoryCode
import kr.solvavik.abouthere.base.util.BadgeUtils
import kr.solvavik.abouthere.black.BR
import kr.solvavik.abouthere.black.R
import kr.solvavik.abouthere.black.databinding.CellBlackPlacePriceBinding
import kr.solvavik.abouthere.black.model.data.BlackPlaceRoomItem
import kr.solvavik.abouthere.black.model.response.BlackPlaceResponse

class BlackPlacePriceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The XML attribute is used as an index into this enum, so the declaration order fixes the
     * mapping: 0 is Top and 1 is Left.
     */
    enum class Remain { Top, Left }

    /**
     * makeBadgeUiData reads this, so building data before updatePLPData assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paletteSection: PaletteSection

    /**
     * Inflating with attachToRoot true adds the cell layout as a child of this LinearLayout.
     */
    private val binding: CellBlackPlacePriceBinding =
        CellBlackPlacePriceBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Must be 0 or 1 because makeRoomUiData uses it directly as an index into Remain.values().
     */
    private var remainIndex: Int = 0

    init {
        // A missing attribute defaults to 0 (Top); recycle comes last because the TypedArray must
        // not be read after it is released.
        context.obtainStyledAttributes(attrs, R.styleable.SellerCardPriceView).apply {
            remainIndex = getInt(R.styleable.SellerCardPriceView_remainSpace, 0)
            setGravity(Gravity.END)
            orientation = VERTICAL
            requestLayout()
            recycle()
        }
    }

    /**
     * Coupon badges go to topBadges and discount badges go to BottomBadges.
     */
    data class BadgeUiData(
        val topBadges: List<View> = listOf(),
        val BottomBadges: List<View> = listOf()
    )

    /**
     * Bound as BR.item; the defaults of empty strings and false flags are what show when no room
     * data exists.
     */
    data class UiData(
        val badgeUiData: BadgeUiData? = BadgeUiData(),
        val originPrice: String = "",
        val walk: String = "",
        val rate: String = "",
        val price: String = "",
        val soldOut: String = "",
        val continuousText: String = "",
        val remain: String = "",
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
        val isShowRoomType : Boolean = false,
        val isNight: Boolean = false,
        val isEliteBadge : Boolean = false
    ) {
        /**
         * Declared in the body, so it takes no part in equals, hashCode or copy, and it is set
         * after construction.
         */
        var mPaletteSection: PaletteSection? = null
    }

    /**
     * Input order is kept within each list, and codes not matched below are dropped; for example
     * [VoucherCoupon, TimeDiscount, another code] gives one top and one bottom badge.
     */
    private fun makeBadgeUiData(badges: List<Badge>, isEliteStyle : Boolean): BadgeUiData {
        val badgeTypeList = mutableListOf<View>()
        val badgeBasicList = mutableListOf<View>()

        for (badge in badges) {
            when (badge.code) {
                Badge.Code.QuickCoupon,
                Badge.Code.VoucherCoupon -> {
                    val couponBadge = BadgeUtils.makeTextBadge(
                        context = context,
                        badge = badge,
                        text = badge.text,
                        fontStyle = R.style.font_badge_s,
                        colorConfigStyle = ExhibitStyleManager.getPaletteStyle(
                            paletteSection,
                            "item_coupon_badge"
                        )
                    )
                    badgeTypeList.add(couponBadge)
                }

                // makeRoomUiData is called from makeUiData without isEliteStyle, so on that path
                // the false default selects "item_elite_badge".
                Badge.Code.EliteDiscount -> {
                    val eliteBadge = BadgeUtils.makeTextBadge(
                        context = context,
                        badge = badge,
                        text = badge.text,
                        fontStyle = R.style.font_badge_s,
                        colorConfigStyle = ExhibitStyleManager.getPaletteStyle(
                            paletteSection,
                            if(isEliteStyle) "item_badge_elite" else "item_elite_badge"
                        )
                    )
                    badgeBasicList.add(eliteBadge)
                }

                Badge.Code.TimeDiscount,
                Badge.Code.PreBookingDiscount,
                Badge.Code.SingleDiscount -> {
                    val basicBadge = BadgeUtils.makeTextBadge(
                        context = context,
                        badge = badge,
                        text = badge.text,
                        fontStyle = R.style.font_badge_s,
                        colorConfigStyle = ExhibitStyleManager.getPaletteStyle(
                            paletteSection,
                            "item_badge"
                        )
                    )
                    badgeBasicList.add(basicBadge)
                }

                else -> {}
            }
        }
        return BadgeUiData(topBadges = badgeTypeList, BottomBadges = badgeBasicList)
    }

    private fun makeUiData(place: BlackPlaceResponse.Item.Place, isRent: Boolean): UiData {

        // A null meta or category gives false, which hides the room type.
        val isShowRoomType: Boolean = place.meta?.category?.equals(CategoryCode.MOTEL.code) ?: false

        // isRent selects the rent room over the stay room; with no room, makeUiData falls back to
        // a default UiData.
        val room: BlackPlaceRoomItem? =
            if (isRent) {
                place.room?.rent
            } else {
                place.room?.stay
            }

        return room?.let { makeRoomUiData(it, isRent, isShowRoomType) } ?: UiData()
    }

    private fun makeRoomUiData(room : BlackPlaceRoomItem, isRent: Boolean, isShowRoomType: Boolean, isEliteStyle: Boolean = false) : UiData {
        val badgeUiData = room.badges?.let { makeBadgeUiData(it ,isEliteStyle) } ?: BadgeUiData()

        val remain = Remain.values()[remainIndex]
        val originPrice = room.price?.originPrice ?: ""
        val walk = room.soldOut?.walk ?: ""
        val rate = room.price?.discountRate ?: ""
        val price = room.price?.price ?: ""
        val continuousText =  room.price?.continuousText ?: ""
        // This fallback text appears when soldOut is absent but price is empty, which still counts
        // as sold out below.
        val soldOut = room.soldOut?.text ?: "숙소에 문의"
        val label = room.label?.remain ?: ""
        // For example, with soldOut null and price "", isSoldOut is true, so the fallback text
        // shows and the price uses font_18_m instead of font_18_xb.
        val isSoldOut: Boolean = room.soldOut != null || price.isEmpty()
        val discountFontStyle = when (isSoldOut) {
            true -> R.style.font_18_m
            false -> R.style.font_18_xb
        }
        // The label shows on the configured side only, and only when it is non-empty; the other
        // flag stays false.
        val isTopRemain = remain == Remain.Top && !TextUtils.isEmpty(room.label?.remain)
        val isLeftRemain = remain == Remain.Left && !TextUtils.isEmpty(room.label?.remain)
        // Visibility depends on strikePrice, not on originPrice, so originPrice may be shown as an
        // empty string.
        val isOriginalPrice = room.price?.strikePrice != null
        val isWalk = room.soldOut?.walk.isNullOrBlank().not()
        // Strike-through needs a strikePrice and no soldOut object; a room that is sold out only
        // because its price is empty still gets the line.
        val isHorizontalLine = room.price?.strikePrice != null && room.soldOut == null
        val isRate = room.price?.discountRate.isNullOrBlank().not()
        val isNight = room.price?.continuousText.isNullOrBlank().not()
        // Marks whether any EliteDiscount badge exists, whatever the order of the badges.
        val isEliteBadge = room.badges?.any { it.code == Badge.Code.EliteDiscount } ?: false

        val data = UiData(
            badgeUiData = badgeUiData,
            originPrice = originPrice,
            walk = walk,
            rate = rate,
            price = price,
            soldOut = soldOut,
            continuousText = continuousText,
            remain = label,
            remainSpace = remain,
            discountPriceFontStyle = discountFontStyle,
            isShowTopRemain = isTopRemain,
            isShowLeftRemain = isLeftRemain,
            isShowSoldOut = isSoldOut,
            isShowOriginPrice = isOriginalPrice,
            isShowWalk = isWalk,
            isOriginPrickMiddleLine = isHorizontalLine,
            isShowRate = isRate,
            isRent = isRent,
            isShowRoomType = isShowRoomType,
            isNight = isNight,
            isEliteBadge = isEliteBadge
        )

        return data;
    }

    /**
     * Sets paletteSection first, so it is ready before makeUiData builds the badge views that
     * depend on it.
     */
    fun updatePLPData(
        paletteSection : PaletteSection = PaletteSection.PLP,
        data : BlackPlaceResponse.Item.Place,
        isRent : Boolean = false,
    ) {
        this.paletteSection = paletteSection
        // apply attaches the palette section to the same snapshot before it reaches the binding.
        binding.setVariable(BR.item, makeUiData(data, isRent).apply {
            this.mPaletteSection = paletteSection
        })
        binding.setVariable(BR.paletteSection, paletteSection)
        // Forces the bindings to run now, so the view shows the new data without waiting for the
        // next frame.
        binding.executePendingBindings()
    }
}
