/*
 * Data-binding adapters that style timeline bar cells and pass item lists to a TimeLineBar. The
 * background drawable comes from the cell's position type (start, center or end) combined with its
 * state. The text typeface, colour and strikethrough come from the state alone. The item list goes
 * unchanged to setData.
 */
@file:JvmName("TimeLineBarKt")

package kr.solvavik.abouthere.common.ui.timeline

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.mediumFontOrNull
import kr.solvavik.abouthere.common.ui.extension.boldFontOrNull
import kr.solvavik.abouthere.common.ui.extension.adapter.setBackgroundResource

@BindingAdapter(
    requireAll = false,
    value = ["setTimeLineType", "setTimeLineState"]
)
fun View.setContentBackground(
    type: TimeLineBar.ItemType,
    state: TimeLineBar.ItemState
) {
    // Both nested whens are exhaustive with no else branch, so adding a new state or type will not
    // compile until it gets a drawable here.
    val backgroundDrawableRes = when (state) {
        is TimeLineBar.ItemState.Default -> {
            when (type) {
                is TimeLineBar.ItemType.Start -> R.drawable.layer_timeline_start_default
                is TimeLineBar.ItemType.Center -> R.drawable.layer_timeline_center_default
                is TimeLineBar.ItemType.End -> R.drawable.layer_timeline_end_default
            }
        }

        is TimeLineBar.ItemState.Active -> {
            when (type) {
                is TimeLineBar.ItemType.Start -> R.drawable.layer_timeline_start_active
                is TimeLineBar.ItemType.Center -> R.drawable.layer_timeline_center_active
                is TimeLineBar.ItemType.End -> R.drawable.layer_timeline_end_active
            }
        }

        is TimeLineBar.ItemState.SoldOut -> {
            when (type) {
                is TimeLineBar.ItemType.Start -> R.drawable.layer_timeline_start_soldout
                is TimeLineBar.ItemType.Center -> R.drawable.layer_timeline_center_soldout
                is TimeLineBar.ItemType.End -> R.drawable.layer_timeline_end_soldout
            }
        }

        is TimeLineBar.ItemState.Block -> {
            // Block reuses the sold-out drawables, so blocked and sold-out cells share a
            // background and differ only in their text style.
            when (type) {
                is TimeLineBar.ItemType.Start -> R.drawable.layer_timeline_start_soldout
                is TimeLineBar.ItemType.Center -> R.drawable.layer_timeline_center_soldout
                is TimeLineBar.ItemType.End -> R.drawable.layer_timeline_end_soldout
            }
        }
    }

    // Uses the extension overload that takes a Drawable, resolved here from the chosen resource
    // id.
    setBackgroundResource(
        ContextCompat.getDrawable(context, backgroundDrawableRes)
    )
}

@BindingAdapter(value = ["setTimeLineTextStyle"])
fun TextView.setFont(state: TimeLineBar.ItemState) {
    when (state) {
        is TimeLineBar.ItemState.Default -> {
            // If the font lookup returns null, the TextView falls back to the default typeface.
            typeface = context.mediumFontOrNull()
            // Clears all paint flags, including any strikethrough left by an earlier SoldOut
            // binding on a reused view.
            paintFlags = 0
            setTextColor(ContextCompat.getColor(context, R.color.nd80))
        }

        is TimeLineBar.ItemState.Active -> {
            typeface = context.boldFontOrNull()
            paintFlags = 0
            setTextColor(ContextCompat.getColor(context, R.color.c850))
        }

        is TimeLineBar.ItemState.SoldOut -> {
            typeface = context.mediumFontOrNull()
            // OR keeps the existing flags and adds strikethrough. The other states reset the flags
            // to zero.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            setTextColor(ContextCompat.getColor(context, R.color.nd8))
        }
        is TimeLineBar.ItemState.Block -> {
            // Same colour as SoldOut but with no strikethrough.
            typeface = context.mediumFontOrNull()
            paintFlags = 0
            setTextColor(ContextCompat.getColor(context, R.color.nd8))
        }
    }
}

@BindingAdapter(value = ["setItems"])
fun TimeLineBar.setItems(items: List<TimeLineBar.Item>?) {
    // A null list is forwarded unchanged to setData.
    setData(items)
}
