/*
 * UI models for accommodation list rows, each naming the layout it inflates and holding a
 * selection flag that drives a stroke color. Calling toggle stores the flag and picks the stroke
 * from the theme colors, while the no-permission row overrides toggle so its state and color never
 * change.
 */
package kr.solvavik.abouthere.mango.model.ui

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.mango.model.response.AccommodationsRes

sealed class AccommodationUiData(@LayoutRes val layoutRes: Int) {

    open var isSelected = false

    /**
     * Starts at this parsed default even when a row is built with isSelected true; only toggle
     * updates it.
     */
    @ColorInt
    var strokeColor = Color.parseColor("#28000000")

    open fun toggle(context: Context, isSelected: Boolean) {
        this.isSelected = isSelected

        strokeColor = if (isSelected) {
            ContextCompat.getColor(context, R.color.nds20)
        } else {
            ContextCompat.getColor(context, R.color.nd16)
        }
    }

    class Accommodation(
        override var isSelected: Boolean = false,
        val data: AccommodationsRes.Accommodation
    ) : AccommodationUiData(kr.solvavik.abouthere.mango.R.layout.list_item_accommodation)

    class Nearby(
        override var isSelected: Boolean = false,
        val title: String = "내주변"
    ) : AccommodationUiData(kr.solvavik.abouthere.mango.R.layout.list_item_nearby)

    /**
     * Shares the nearby row layout, showing a different title.
     */
    class NoGpsPermission(
        override var isSelected: Boolean = false,
        val title: String = "현재 위치 재설정"
    ) : AccommodationUiData(kr.solvavik.abouthere.mango.R.layout.list_item_nearby) {

        override fun toggle(context: Context, isSelected: Boolean) {
            // do nothing
        }
    }
}
