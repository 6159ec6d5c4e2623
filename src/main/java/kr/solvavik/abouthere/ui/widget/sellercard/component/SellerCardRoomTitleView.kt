/*
 * Builds a seller-card room title from either a place-detail room or a listing room by picking its
 * rent or stay item, turning it into a UiData through buildUiData and handing that to data
 * binding. Both update methods first set end gravity where needed. They then compute the UiData,
 * attach the palette section to it, set binding variables 38 and 53, and flush the binding at
 * once. A room with no matching rent or stay item yields an all-default UiData.
 */
package kr.solvavik.abouthere.ui.widget.sellercard.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.extension.getCUnitText
import kr.solvavik.abouthere.databinding.CellSellerCardRoomTitleBinding
import kr.solvavik.abouthere.model.external.data.sellercard.RoomItem
import kr.solvavik.abouthere.model.external.response.PlaceDetailResponse
import kr.solvavik.abouthere.model.external.response.SellerCardsResponse

class SellerCardRoomTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = CellSellerCardRoomTitleBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
        requestLayout()
    }

    fun getPdpUiData(room: PlaceDetailResponse.Item.Room, isRent: Boolean): UiData {
        val data = when (isRent) {
            true -> room.rent
            false -> room.stay
        } ?: return UiData()
        return data.buildUiData(
            isRent = isRent,
            isPDP = true
        )
    }

    fun getPlpUiData(room: SellerCardsResponse.Item.Place.Room, isRent: Boolean, isPanorama: Boolean, category: Int): UiData {
        val data = when (isRent) {
            true -> room.rent
            false -> room.stay
        } ?: return UiData()

        // Only category value 1 counts as motel, and updatePLPData's default of -1 never matches,
        // so panorama-motel styling needs both this category and isPanorama.
        val isMotel = category == 1
        return data.buildUiData(
            isRent = isRent,
            isMotel = isMotel,
            isPanoramaMotel = isMotel && isPanorama
        )
    }

    fun RoomItem.buildUiData(
        isRent: Boolean = false,
        isMotel: Boolean = false,
        isPanoramaMotel: Boolean = false,
        isPDP: Boolean = false
    ): UiData {
        // A missing label or option falls back to an empty string, so the later comparisons and
        // blank checks never see null.
        val optionValue = this.label?.option.orEmpty()

        // On the detail page the option is shown as the name, unless it is only the rent/stay label
        val roomName = if (isPDP) {
            // The option is compared against the localized rent and stay strings, so it only
            // matches in the current resource locale.
            val isRentStayOption = optionValue == ResourceContext.getString(R.string.motel_rent) ||
                optionValue == ResourceContext.getString(R.string.motel_stay)
            if (isRentStayOption) "" else optionValue
        } else {
            this.name
        }

        var checkInOutProcessed = this.label?.checkInOut.orEmpty()
        if (!isPDP && optionValue.isNotBlank()) {
            // Example: check-in/out "15:00" with option "A" gives "15:00·A" for a non-motel and "A
            // 15:00" for a motel. A blank option leaves the check-in/out text unchanged.
            checkInOutProcessed = if (!isPDP && !isMotel) "$checkInOutProcessed·$optionValue" else "$optionValue $checkInOutProcessed"
        }

        // A null room name becomes an empty string before getCUnitText is applied.
        val onlyNumber = (roomName ?: "").getCUnitText()
        // The top text shows for a panorama motel when the combined check-in/out text is
        // non-blank, and otherwise when the room name is non-blank.
        return UiData(
            onlyNumber,
            this.label?.people.orEmpty(),
            optionCheckInOut = checkInOutProcessed,
            if (isPanoramaMotel) R.style.font_12_m else R.style.font_12_b,
            isRent = isRent,
            isPDP = isPDP,
            isPanoramaMotel = isPanoramaMotel,
            isShowTopText = isPanoramaMotel && checkInOutProcessed.isNotBlank()
                || !isPanoramaMotel && !roomName.isNullOrBlank()
        )
    }

    /**
     * On the detail page the title is always end-aligned, whatever the palette or rent flag.
     */
    fun updatePDPData(
        paletteSection: PaletteSection = PaletteSection.PDP,
        data: PlaceDetailResponse.Item.Room,
        isRent: Boolean = false
    ) {
        gravity = Gravity.END
        binding.tvTopText.gravity = Gravity.END
        requestLayout()
        val uiData = getPdpUiData(data, isRent)
        uiData.mPaletteSection = paletteSection
        binding.apply {
            // binding variable 38 holds the ui data, 53 the palette section
            setVariable(38, uiData)
            setVariable(53, paletteSection)
            // Forces the bound views to update now rather than on the next frame, so the cell is
            // already filled when this method returns.
            executePendingBindings()
        }
    }

    fun updatePLPData(
        paletteSection: PaletteSection = PaletteSection.PLP,
        data: SellerCardsResponse.Item.Place.Room,
        isRent: Boolean = false,
        isPanorama: Boolean = false,
        category: Int = -1
    ) {
        // Panorama cards keep whatever gravity the views already have; only non-panorama cards are
        // end-aligned here.
        if (!isPanorama) {
            gravity = Gravity.END
            binding.llNonPanorama.gravity = Gravity.END
            binding.tvPeople.gravity = Gravity.END
            binding.tvCheckInout.gravity = Gravity.END
            binding.tvTopText.gravity = Gravity.END
            requestLayout()
        }
        val uiData = getPlpUiData(data, isRent, isPanorama, category)
        uiData.mPaletteSection = paletteSection
        binding.apply {
            setVariable(38, uiData)
            setVariable(53, paletteSection)
            executePendingBindings()
        }
    }

    data class UiData(
        val name: String = "",
        val people: String = "",
        val optionCheckInOut: String = "",
        val fontStyle: Int = R.style.font_12_m,
        val isRent: Boolean = false,
        val isPDP: Boolean = false,
        val isPanorama: Boolean = false,
        val isPanoramaMotel: Boolean = false,
        val isShowTopText: Boolean = false
    ) {
        /**
         * Declared outside the constructor, so it is left out of equals, hashCode and copy, and
         * must be set again after each UiData is created.
         */
        var mPaletteSection: PaletteSection? = null
    }
}
