/*
 * Models rows of an area picker: main areas that expand into sub-area groups, and the areas within
 * them. Font and arrow getters recompute from isSelected on every read, so flipping the flag is
 * enough for a rebind to show it.
 */
package kr.solvavik.abouthere.mango.model.ui

import kr.solvavik.abouthere.common.ui.R
import java.util.ArrayList

sealed class AreaUiData(
    var layoutRes: Int = R.layout.cell_binding_empty,
    var isSelected: Boolean = false,
) {

    data class MainArea(val name: String?,val uid: Int?, val subAreas: ArrayList<Area>?) : AreaUiData(kr.solvavik.abouthere.mango.R.layout.list_item_main_area) {

        val fontStyle: Int
            get() = if (isSelected){
            R.style.font_16_b
        } else {
            R.style.font_16_r
        }

        val vectorImage: Int
            get() = if (isSelected){
                R.drawable.icn_arrow_up
            } else {
                R.drawable.icn_arrow_down
            }

    }

    class SubArea(val topAddress:String?, val areas:  ArrayList<Area>?) : AreaUiData(kr.solvavik.abouthere.mango.R.layout.list_item_sub_area)

    /**
     * Keeps the default empty cell layout from the base class.
     */
    class Area(val name: String?, val uid: Int?) : AreaUiData() {
        val fontStyle: Int
            get() = if (isSelected){
                R.style.font_13_b
            } else {
                R.style.font_13_r
            }
    }

}
