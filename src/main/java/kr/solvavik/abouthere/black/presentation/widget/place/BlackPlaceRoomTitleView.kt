/*
 * Shows a room's name, guest count and check-in/out line for a place listing, with layout driven
 * by data binding. updatePLPData is the entry point. It aligns the children to the end edge when
 * not in panorama mode. It then builds a UiData through toUiData and createUiData, which pick the
 * rent or stay variant and compose the option text. Finally it pushes that UiData and the palette
 * section into the binding and flushes them immediately.
 */
package kr.solvavik.abouthere.black.presentation.widget.place

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.black.BR
import kr.solvavik.abouthere.black.databinding.CellBlackPlaceRoomTitleBinding
import kr.solvavik.abouthere.black.model.data.BlackPlaceRoomItem
import kr.solvavik.abouthere.black.model.response.BlackPlaceResponse
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.getCUnitText

class BlackPlaceRoomTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = CellBlackPlaceRoomTitleBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        orientation = VERTICAL
        requestLayout()
    }

    /**
     * Immutable display values bound as BR.item; the defaults form the empty state used when the
     * chosen room variant is missing.
     */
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
         * Declared in the class body, so it is left out of equals, hashCode, toString and copy; it
         * is assigned after construction in updatePLPData.
         */
        var mPaletteSection: PaletteSection? = null
    }

    internal fun toUiData(data: BlackPlaceResponse.Item.Place.Room,
                          isRent:Boolean,
                          isPanorama: Boolean,
                          category: Int):UiData{
        // Rent and stay are separate variants of the same room; a null variant yields a default,
        // all-empty UiData.
        val item = if(isRent) data.rent else data.stay
        item ?: return UiData()

        // The panorama-motel layout applies only when the category is motel and panorama is
        // requested; a non-motel in panorama mode gets the regular layout.
        val isMotel = (category == CategoryConst.MOTEL.categoryId)
        return createUiData(item, isRent, isMotel, isMotel && isPanorama)
    }

    /**
     * isPDP keeps its false default from toUiData, so the PDP branches below are reached only by
     * other callers.
     */
    private fun createUiData(room: BlackPlaceRoomItem,
                        isRent: Boolean = false,
                        isMotel: Boolean = false,
                        isPanoramaMotel: Boolean = false,
                        isPDP: Boolean = false): UiData {
        val option = room.label?.option ?: ""
        val fixRoomName = if(isPDP){ // PDP에서는 room name 대신 옵션을 표시, 객실 구분(대실, 숙박) 옵션은 표시하지 않음
            when(option){
                ResourceContext.getString(R.string.motel_rent),
                ResourceContext.getString(R.string.motel_stay)-> ""
                else-> option
            }
        }else{
            room.name
        }
        // Example outside PDP, with checkInOut "15:00~11:00" and option "Breakfast": a motel gives
        // "Breakfast 15:00~11:00", and any other category gives "15:00~11:00·Breakfast".
        val checkInOut = if (isPDP){ // PDP에서는 체크인/체크아웃만 표시
            room.label?.checkInOut ?: ""
        }else if(option.isBlank()){ // 옵션이 없는 경우는 체크인/체크아웃만 노출
            room.label?.checkInOut ?: ""
        }else if(isMotel){ // 모텔 전용 조건 (PDP 제외) 모텔 전용 객실은 "옵션 체크인/체크아웃" 으로 구성
            "$option ${room.label?.checkInOut ?: ""}"
        }else{ // 그 외에는 "체크인/체크아웃·옵션" 으로 구성
            "${room.label?.checkInOut ?: ""}·${option}"
        }

        // In PDP, a rent/stay option collapses the name to "", which hides the top text unless in
        // panorama-motel mode.
        val name = (fixRoomName ?: "").getCUnitText()
        val people = room.label?.people ?: ""

        return UiData(
            name = name,
            people = people,
            optionCheckInOut = checkInOut,
            fontStyle = if(isPanoramaMotel) R.style.font_12_m else R.style.font_12_b,
            isRent = isRent,
            isPDP = isPDP,
            isPanoramaMotel = isPanoramaMotel,
            isShowTopText = if(isPanoramaMotel) checkInOut.isNotBlank() else !fixRoomName.isNullOrBlank()
        )
    }

    /**
     * Panorama UI에 적용할 Data
     */
    fun updatePLPData(paletteSection: PaletteSection = PaletteSection.PLP,
                      data: BlackPlaceResponse.Item.Place.Room,
                      isRent: Boolean = false,
                      isPanorama: Boolean = false,
                      category: Int = -1){
        // Gravity is set only here and never reset to another value, so a recycled view keeps END
        // alignment if it is later bound with panorama true.
        if(!isPanorama) {
            setGravity(Gravity.END)
            binding.llNonPanorama.setGravity(Gravity.END)
            binding.tvPeople.setGravity(Gravity.END)
            binding.tvCheckInout.setGravity(Gravity.END)
            binding.tvTopText.setGravity(Gravity.END)
            requestLayout()
        }
        binding.setVariable(BR.item, toUiData(data, isRent, isPanorama, category).apply {
            mPaletteSection = paletteSection
        })
        binding.setVariable(BR.paletteSection, paletteSection)
        binding.executePendingBindings()
    }
}
