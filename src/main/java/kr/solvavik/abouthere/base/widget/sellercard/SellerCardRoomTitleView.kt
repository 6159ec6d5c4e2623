/*
 * Binds one room's title, people count and check-in/out text into a data-binding layout for a
 * seller card. The caller invokes updatePLPData, which first sets or restores the gravity of the
 * root and four child views. It then asks createUiData to pick the rent or stay room and turn it
 * into a UiData, and finally pushes that UiData and the palette section into the binding. The
 * default gravities captured at construction let a reused view switch back from END alignment.
 */
package kr.solvavik.abouthere.base.widget.sellercard

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.compose.runtime.internal.StabilityInferred

import dagger.hilt.android.AndroidEntryPoint

import kr.solvavik.abouthere.base.BR
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.databinding.CellSellerCardRoomTitleBinding
import kr.solvavik.abouthere.base.model.external.data.sellercard.RoomItem
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.getCUnitText

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class SellerCardRoomTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr:Int = 0
) : LinearLayout(context, attrs, defStyleAttr){

    private val binding = CellSellerCardRoomTitleBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Property initializers run in declaration order, so these read the gravities right after
     * inflation and before any bind changes them; updatePLPData restores them for panorama binds.
     */
    private val defaultGravity = gravity
    private val defaultNonPanoramaGravity = binding.llNonPanorama.gravity
    private val defaultPeopleGravity = binding.tvPeople.gravity
    private val defaultCheckInoutGravity = binding.tvCheckInout.gravity
    private val defaultTopTextGravity = binding.tvTopText.gravity

    init {
        orientation = VERTICAL
        requestLayout()
    }

    /**
     * Returns an empty UiData when the chosen rent or stay room is null. The panorama motel flag
     * is true only when isPanorama is set and the category also equals the motel id.
     */
    fun createUiData(data : SellerCardsResponse.Item.Place.Room, isRent : Boolean, isPanorama : Boolean, category : Int) : UiData {
        val roomData = if(isRent) data.rent else data.stay
        if(roomData == null) return UiData()

        val isMotel = category == CategoryConst.MOTEL.categoryId

        return createUiDataFromItem(roomData, isRent, isMotel, isPanorama && isMotel)
    }

    private fun createUiDataFromItem(room: RoomItem, isRent: Boolean, isMotel: Boolean, isPanoramaMotel: Boolean): UiData {
        val option = room.label?.option.orEmpty()
        val name = room.name
        val people = room.label?.people.orEmpty()
        val checkInOut = room.label?.checkInOut.orEmpty()
        var optionCheckInOut = checkInOut
        // Example: option "A" with check-in/out "B" gives "A B" for a motel and "B·A" otherwise; a
        // blank option leaves the check-in/out text unchanged.
        if (option.isNotBlank()) {
            // Motels show the option before the check-in/out text, others append it after a middle dot
            optionCheckInOut = if(isMotel) {
                "$option $optionCheckInOut"
            } else {
                "$optionCheckInOut·$option"
            }
        }

        val result = (name ?: "").getCUnitText()

        val fontStyle = if (isPanoramaMotel) R.style.font_12_m else R.style.font_12_b

        // For panorama motels the top text depends on the combined option and check-in/out text;
        // otherwise it depends only on the room name being non-blank.
        val isShowTopText = if(isPanoramaMotel) {
            optionCheckInOut.isNotBlank()
        } else {
            !name.isNullOrBlank()
        }
        // isPDP is always false here, and the palette section is filled in afterwards by
        // updatePLPData.
        return UiData(result, people, optionCheckInOut, fontStyle, isRent, false, isPanoramaMotel = isPanoramaMotel, isShowTopText = isShowTopText)
    }

    fun updatePLPData(paletteSection: PaletteSection = PaletteSection.PLP, data: SellerCardsResponse.Item.Place.Room, isRent : Boolean = false, isPanorama : Boolean = false, category: Int = -1) {
        // Gravity is set to END for non-panorama binds and restored to the inflated values for
        // panorama binds, so a reused view does not keep END alignment.
        if(!isPanorama) {
            gravity = Gravity.END
            binding.llNonPanorama.gravity = Gravity.END
            binding.tvPeople.gravity = Gravity.END
            binding.tvCheckInout.gravity = Gravity.END
            binding.tvTopText.gravity = Gravity.END
            requestLayout()
        } else {
            gravity = defaultGravity
            binding.llNonPanorama.gravity = defaultNonPanoramaGravity
            binding.tvPeople.gravity = defaultPeopleGravity
            binding.tvCheckInout.gravity = defaultCheckInoutGravity
            binding.tvTopText.gravity = defaultTopTextGravity
            requestLayout()
        }

        // mPaletteSection is not a constructor parameter, so it is set on the returned instance.
        val uiData = createUiData(data, isRent, isPanorama, category)
            .apply {
                this.mPaletteSection = paletteSection
            }

        // executePendingBindings applies the new variables at once instead of on the next frame.
        binding.setVariable(BR.item, uiData)
        binding.setVariable(BR.paletteSection, paletteSection)
        binding.executePendingBindings()
    }

    data class UiData(
        val name : String = "",
        val people : String = "",
        val optionCheckInOut : String = "",
        val fontStyle : Int = R.style.font_12_m,
        val isRent : Boolean = false,
        val isPDP : Boolean = false,
        val isPanorama : Boolean = false,
        val isPanoramaMotel : Boolean = false,
        val isShowTopText : Boolean = false,
    ) {
        /**
         * Declared in the class body, so the data class's equals, hashCode and copy ignore it, and
         * a copy starts with null.
         */
        var mPaletteSection : PaletteSection? = null
    }
}
