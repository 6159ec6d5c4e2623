/*
 * Turns one room-detail response item into the price card for its stay or rent option, and binds
 * the card to the inflated layout. updateView is the entry point: it sets padding, picks the rent
 * or stay room by isMotelRent and builds UiData through buildUiData. buildUiData combines
 * resolveTitle with buildSellerCardUiData, which in turn draws on resolveSubtitle,
 * resolveTimeInfo, buildBadgeUiData and buildPaybackData. The helpers read only their arguments
 * and ResourceContext strings, so each update rebuilds the card from scratch. The click handler is
 * attached or cleared on every update.
 */
package kr.solvavik.abouthere.ui.widget.sellercard.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import kotlinx.collections.immutable.toPersistentList

import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.base.remote.model.response.RoomDetailResponse
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.RoomDetailSellerCardUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.payback.ItemCardPaybackUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardBadgeType
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardBadgeUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardDiscountPriceInfoUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.ItemCardRemainUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.rdp.RoomDetailPriceInfoUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.rdp.RoomDetailPriceUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.rdp.RoomDetailSoldOutUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.title.rdp.RoomDetailTitleInfoUiData
import kr.solvavik.abouthere.common.ui_compose.model.toMembershipLogoType
import kr.solvavik.abouthere.databinding.CellRoomDetailPriceBinding

class RoomDetailPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the same motel flags given to updateView plus the resolved title; the default does
     * nothing until a caller replaces it.
     */
    var onClickPriceListener: (isMotel: Boolean, isMotelRent: Boolean, title: String?) -> Unit = { _, _, _ -> }

    /**
     * Inflated with attachToRoot true, so the layout becomes this LinearLayout's child at
     * construction.
     */
    val binding: CellRoomDetailPriceBinding = CellRoomDetailPriceBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Clipping is turned off so children can draw outside the padded bounds.
     */
    init {
        clipChildren = false
        clipToPadding = false
        setBackgroundColor(ResourceContext.getColor(R.color.nds96))
    }

    /**
     * Both fields default to null, which is what buildUiData returns when the chosen room is
     * missing.
     */
    data class UiData(
        val title: String? = null,
        val roomDetailSellerCardUiData: RoomDetailSellerCardUiData? = null
    )

    /**
     * 뷰 업데이트
     */
    fun updateView(data: RoomDetailResponse.Item, isMotel: Boolean, isMotelRent: Boolean) {
        /**
         * Only a motel stay whose item also has a rent option loses its top padding; for example,
         * isMotel true, isMotelRent false and rent non-null give 0, and every other case gives 10.
         */
        val topPadding = if (isMotel && !isMotelRent && data.rent != null) 0.toDp() else 10.toDp()
        setPadding(10.toDp(), topPadding, 10.toDp(), 10.toDp())

        val room = if (isMotelRent) data.rent else data.stay
        /**
         * Any non-null soldOut object counts as sold out, even when its text is null.
         */
        val isSoldOut = room?.soldOut != null
        /**
         * uiData is built before the listener so the lambda captures the title from this update.
         */
        val uiData = buildUiData(data, isMotel, isMotelRent)

        /**
         * The click listener is attached only for a multi-day, available room and cleared
         * otherwise, so a view updated with other data does not keep it.
         */
        if (isSoldOut.not() && data.multiDay == true) {
            binding.root.setOnIntervalClickListener {
                onClickPriceListener(isMotel, isMotelRent, uiData.title)
            }
        } else {
            binding.root.setOnClickListener(null)
            binding.root.isClickable = false
        }

        binding.setVariable(44, uiData)
        binding.executePendingBindings()
    }

    fun buildUiData(item: RoomDetailResponse.Item, isMotel: Boolean, isMotelRent: Boolean): UiData {
        val room = if (isMotelRent) item.rent else item.stay
        // Without a room both fields stay null, so the layout gets an empty UiData rather than
        // stale values.
        if (room == null) return UiData()

        val title = resolveTitle(item, room, isMotel, isMotelRent)
        val cardUiData = buildSellerCardUiData(item, isMotel, isMotelRent)

        return UiData(title = title, roomDetailSellerCardUiData = cardUiData)
    }

    fun buildSellerCardUiData(
        item: RoomDetailResponse.Item,
        isMotel: Boolean,
        isMotelRent: Boolean
    ): RoomDetailSellerCardUiData? {
        val room = if (isMotelRent) item.rent else item.stay
        if (room == null) return null

        val title = resolveTitle(item, room, isMotel, isMotelRent)
        val subtitle = resolveSubtitle(isMotel, room)
        val timeInfo = resolveTimeInfo(isMotel, room)

        // Missing price data shows as a discount price of 0, and a missing badge list becomes an
        // empty badge row.
        return RoomDetailSellerCardUiData(
            roomDetailTitleInfoUiData = RoomDetailTitleInfoUiData(
                title = title.orEmpty(),
                checkInInfo = subtitle,
                checkOutInfo = timeInfo
            ),
            roomDetailPriceInfoUiData = RoomDetailPriceUiData(
                roomDetailRemainUiData = ItemCardRemainUiData(
                    remainText = room.label?.remain
                ),
                roomDetailDiscountPriceInfoUiData = ItemCardDiscountPriceInfoUiData(
                    discountRate = room.price?.discountRate,
                    originalPrice = room.price?.strikePrice,
                    walkPrice = null
                ),
                roomDetailSoldOutUiData = RoomDetailSoldOutUiData(
                    soldOutText = room.soldOut?.text
                ),
                roomDetailPriceInfoUiData = RoomDetailPriceInfoUiData(
                    discountPrice = room.price?.discountPrice ?: 0,
                    days = room.price?.continuousText
                ),
                badgeUiData = buildBadgeUiData(room.badges ?: emptyList())
            ),
            paybackUiData = buildPaybackData(item, room)
        )
    }

    fun resolveTitle(
        item: RoomDetailResponse.Item,
        room: RoomDetailResponse.Item.Room,
        isMotel: Boolean,
        isMotelRent: Boolean
    ): String? {
        // For motels, label.option wins, and the fallback depends on the rent flag: with option
        // null and isMotelRent true, the title is the motel_rent string.
        return if (isMotel) {
            room.label?.option ?: if (isMotelRent) ResourceContext.getString(R.string.motel_rent) else ResourceContext.getString(R.string.motel_stay)
        } else {
            // A non-motel item with dayUse null or false uses the motel_stay string.
            if (item.dayUse == true) ResourceContext.getString(R.string.hotel_dayuse) else ResourceContext.getString(R.string.motel_stay)
        }
    }

    fun resolveSubtitle(
        isMotel: Boolean,
        room: RoomDetailResponse.Item.Room
    ): String? {
        // For motels, the check-in text itself must exist, and for other rooms the whole label
        // must exist.
        if (hasDisplayLabel(isMotel, room).not()) return null

        // Motels show check-in/out here and non-motels show the option, so the same label field
        // lands in different slots depending on the room type.
        return if (isMotel) room.label?.checkInOut else room.label?.option
    }

    fun resolveTimeInfo(
        isMotel: Boolean,
        room: RoomDetailResponse.Item.Room
    ): String? {
        // The result fills the card's checkOutInfo slot: closeTime for motels, checkInOut
        // otherwise.
        return if (isMotel) room.label?.closeTime else room.label?.checkInOut
    }

    fun hasDisplayLabel(
        isMotel: Boolean,
        room: RoomDetailResponse.Item.Room
    ): Boolean {
        if (isMotel && room.label?.checkInOut != null) return true
        if (isMotel.not() && room.label != null) return true
        return false
    }

    fun isRoomServiceEligible(item: RoomDetailResponse.Item): Boolean {
        // Payback data is shown only when roomServiceType equals 2; null or any other value
        // returns false.
        return item.roomServiceType == 2
    }

    // Discount badges come first, followed by coupon badges
    fun buildBadgeUiData(badges: List<Badge>): ItemCardBadgeUiData {
        // Two lists keep arrival order within each group. For example, input [QuickCoupon "A",
        // TimeDiscount "B", EliteDiscount] yields [Tag "B", LogoTag, Text "A"].
        val couponList = mutableListOf<ItemCardBadgeType>()
        val discountList = mutableListOf<ItemCardBadgeType>()

        badges.forEach { badge ->
            when (badge.code) {
                Badge.Code.QuickCoupon,
                Badge.Code.VoucherCoupon -> {
                    couponList.add(ItemCardBadgeType.Text(text = badge.text))
                }

                Badge.Code.B2BDiscount,
                Badge.Code.ElitePlusDiscount,
                Badge.Code.EliteDiscount -> {
                    // A membership grade that maps to no logo type drops the badge silently.
                    badge.membershipGrade.toMembershipLogoType()?.let {
                        discountList.add(ItemCardBadgeType.LogoTag(logotype = it))
                    }
                }

                Badge.Code.TimeDiscount,
                Badge.Code.PreBookingDiscount,
                Badge.Code.SingleDiscount,
                Badge.Code.ConsecutiveDiscount,
                Badge.Code.FlashDiscount -> {
                    discountList.add(ItemCardBadgeType.Tag(badge.text))
                }

                else -> {}
            }
        }
        // Codes not listed above are skipped, and an empty input gives an empty badge list.
        return ItemCardBadgeUiData(badges = (discountList + couponList).toPersistentList())
    }

    fun buildPaybackData(
        item: RoomDetailResponse.Item,
        room: RoomDetailResponse.Item.Room
    ): ItemCardPaybackUiData? {
        // Only the first discount entry is used; an empty or null list gives null for both the
        // title and the text.
        val title = room.label?.discounts?.takeIf { it.isNotEmpty() }?.get(0)?.title
        val text = room.label?.discounts?.takeIf { it.isNotEmpty() }?.get(0)?.text

        // Both the title and the text must be present along with eligibility, otherwise the card
        // shows no payback section.
        return if (isRoomServiceEligible(item) && text != null && title != null) {
            ItemCardPaybackUiData(
                title = title,
                content = text
            )
        } else {
            null
        }
    }
}
