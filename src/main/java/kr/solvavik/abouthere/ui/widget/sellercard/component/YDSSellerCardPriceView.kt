/*
 * Turns a seller-card Place into price display state and pushes it into a data-bound layout.
 * updatePLPData is the entry point. It stores the palette section and calls bindPlace, which picks
 * the rent or stay room, has createUiData derive the texts and visibility flags, and re-anchors
 * the price and sold-out rows. The resulting UiData and the section are then set as binding
 * variables and flushed at once. Layout constraints change as a side effect of building the data,
 * not in the binding step.
 */
package kr.solvavik.abouthere.ui.widget.sellercard.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.model.external.data.sellercard.RoomItem
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse.Item.Place
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.databinding.CellSellerCardPriceYdsBinding

@AndroidEntryPoint
class YDSSellerCardPriceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_YDSSellerCardPriceView(context, attrs, defStyleAttr) {

    /**
     * Set only by updatePLPData; because it is lateinit, reading it before the first call throws.
     */
    lateinit var paletteSection : PaletteSection

    /**
     * Inflated and attached to this view at construction, so the child views exist before any data
     * is bound.
     */
    private val binding = CellSellerCardPriceYdsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Plain display state for the layout. Every text defaults to empty and every flag to false,
     * which is exactly what bindPlace returns when the chosen room is missing.
     */
    data class UiData(
        val originPrice: String = "",
        val walk: String = "",
        val rate: String = "",
        val price: String = "",
        val soldOut: String = "",
        val continuousText: String = "",
        val remain: String = "",
        val serviceFee: String = "",
        val isShowSoldOut: Boolean = false,
        val isShowOriginPrice: Boolean = false,
        val isShowWalk: Boolean = false,
        val isOriginPrickMiddleLine: Boolean = false,
        val isShowRate: Boolean = false,
        val isRent: Boolean? = false,

        val isShowRentType: Boolean = false,
        val isShowRoomType: Boolean = false,
        val isNight: Boolean = false,
        val isPanoramaMotel: Boolean = false,

        val hasCoupon: Boolean = false,

        val isPanorama: Boolean = false,
        val checkInOut: String = "",
        val title : String = ""
    ) {
        // Declared in the class body rather than the constructor, so it is left out of equals,
        // copy and toString; updatePLPData sets it after construction.
        var mPaletteSection: PaletteSection? =null
    }


    private fun bindPlace(item: Place,isRent: Boolean,isPanorama : Boolean) : UiData {
        val isMotel = item.meta?.category == CategoryConst.MOTEL.categoryId
        // When isRent is true the rent room is used, otherwise the stay room. If that room, or the
        // whole room object, is null, an all-default UiData is returned and the row constraints
        // are left as they were.
        val modelRoomItem = when (isRent) {
            true -> item.room?.rent
            else -> {
                item.room?.stay
            }
        } ?: return UiData()

        val uiData = createUiData(modelRoomItem, isRent, isShowRoomType = isMotel, isPanoramaMotel = isMotel && isPanorama, isPanorama = isPanorama)

        // Stack the price rows below the rent/stay label only when both the room type and rent type are shown
        if (!uiData.isPanorama && uiData.isShowRoomType && uiData.isShowRentType) {

            binding.llPrice.layoutParams = (binding.llPrice.layoutParams as ConstraintLayout.LayoutParams).also {
                it.topToTop = ConstraintLayout.LayoutParams.UNSET
                it.topToBottom = binding.tvRentStay.id
            }

            binding.llSoldout.layoutParams = (binding.llSoldout.layoutParams as ConstraintLayout.LayoutParams).also {
                it.topToTop = ConstraintLayout.LayoutParams.UNSET
                it.topToBottom = binding.tvRentStay.id
            }
        } else {

            // Both rows pin to the parent top and drop any earlier link to the label, so a reused
            // view does not keep the stacked layout.
            binding.llPrice.layoutParams = (binding.llPrice.layoutParams as ConstraintLayout.LayoutParams).also {
                it.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                it.topToBottom = ConstraintLayout.LayoutParams.UNSET
            }

            binding.llSoldout.layoutParams = (binding.llSoldout.layoutParams as ConstraintLayout.LayoutParams).also {
                it.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                it.topToBottom = ConstraintLayout.LayoutParams.UNSET
            }
        }

        return uiData
    }


    private fun createUiData(room: RoomItem,isRent: Boolean,isShowRoomType : Boolean, isPanoramaMotel: Boolean,isPanorama:Boolean): UiData {
        val price = room.price?.getPrice().orEmpty()
        // An empty price counts as sold out even when the sold-out data says otherwise; a null
        // price gives price "" and isSoldOut true.
        val isSoldOut = room.soldOut?.isSoldOut() == true || price.isEmpty()
        val originPrice = room.price?.getOriginPrice().orEmpty()
        val walk = room.soldOut?.walk.orEmpty()
        val rate = room.price?.discountRate.orEmpty()
        val continuousText = room.price?.continuousText.orEmpty()

        // Falls back to a string resource when the room gives no sold-out text.
        val soldOutTitle = room.soldOut?.text ?: ResourceContext.getString(R.string.room_another_day_check)

        val remain = room.label?.remain.orEmpty()
        val serviceFee = room.label?.serviceFee.orEmpty()

        // Original price, discount rate and night text all hide once sold out, while walk appears
        // only when sold out.
        val showOriginPrice = room.price?.strikePrice?.toDouble() != null && !isSoldOut
        val showWalk = isSoldOut && room.soldOut?.isWalk() == true
        val originPriceMiddleLine = room.price?.strikePrice != null && !isSoldOut

        val showRatePrice = room.price?.discountRate.isNullOrBlank().not() && !isSoldOut
        // Rent type shows for any non-null title, even a blank one.
        val showRentType = room.title != null
        val showNight = room.price?.continuousText.isNullOrBlank().not() && !isSoldOut
        val hasCoupon = room.coupon != null
        return UiData(
            originPrice = originPrice,
            walk = walk,
            rate = rate,
            price = price,
            soldOut = soldOutTitle,
            continuousText = continuousText,
            remain = remain,
            serviceFee = serviceFee,
            isShowSoldOut = isSoldOut,
            isShowOriginPrice = showOriginPrice,
            isShowWalk = showWalk,
            isOriginPrickMiddleLine = originPriceMiddleLine,
            isShowRate = showRatePrice,
            isRent = isRent,
            isShowRoomType = isShowRoomType,
            isShowRentType = showRentType,
            isNight = showNight,
            isPanoramaMotel = isPanoramaMotel,
            hasCoupon = hasCoupon,
            isPanorama = isPanorama,
            checkInOut = room.label?.checkInOut?:"",
            title = room.title?:""
            )
    }

    /**
     * With the defaults, a stay room is bound for the PLP section without panorama.
     */
    fun updatePLPData(paletteSection: PaletteSection =PaletteSection.PLP, data: Place, isRent: Boolean = false, isPanorama: Boolean =false) {
        this.paletteSection = paletteSection

        val uiData = bindPlace(data, isRent,isPanorama).apply {
            this.mPaletteSection = paletteSection
        }

        // 44 and 58 are the layout's generated binding variable ids for the ui data and the palette section
        binding.setVariable(44, uiData)

        binding.setVariable(58, paletteSection)

        // Applies the bound values to the views now rather than on the next frame, so code running
        // right after this call sees them.
        binding.executePendingBindings()
    }
}
