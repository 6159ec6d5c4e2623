/*
 * A sealed hierarchy of row models for an area picker, where each subtype fixes its layout through
 * the base constructor and the shared mutable isSelected flag drives its styling. A MainArea
 * groups Area entries in subAreas, and SubArea groups them under a top address.
 */
package kr.solvavik.abouthere.space.model.ui

import kr.solvavik.abouthere.common.ui.R

/**
 * Both fields are mutable vars, so selection can be toggled on an existing item without rebuilding
 * it.
 */
sealed class AreaUiData(
    var layoutRes: Int = R.layout.cell_binding_empty,
    var isSelected: Boolean = false
) {

    data class MainArea(
        val name: String?,
        val uid: Int?,
        val subAreas: ArrayList<Area>?
    ) : AreaUiData(kr.solvavik.abouthere.space.R.layout.list_item_space_main_area) {
        /**
         * Bold when selected, regular otherwise; Area uses the same rule at the smaller size.
         */
        fun getFontStyle(): Int {
            return if (isSelected) R.style.font_16_b else R.style.font_16_r
        }

        fun getVectorImage(): Int {
            return if(isSelected) R.drawable.icn_arrow_up else R.drawable.icn_arrow_down
        }
    }

    class Area(
        val name: String?,
        val uid: Int?
    ) : AreaUiData() {
        fun getFontStyle(): Int {
            return if (isSelected) R.style.font_13_b else R.style.font_13_r
        }
    }

    class SubArea(
        val topAddress: String?,
        val areas: ArrayList<Area>?,
    ) : AreaUiData(kr.solvavik.abouthere.space.R.layout.list_item_space_sub_area)

}
