/*
 * Builds tooltip popups and copies tooltip settings from data binding. showInstantTooltip makes an
 * InstantTooltip and wraps it with createTooltipView. It shows the result transparent in a
 * PopupWindow at the anchor, then waits on observeSize for the first non-zero size. With that size
 * it resizes and offsets the popup, reveals it 500 ms later and dismisses it after the given
 * delay. The two binding adapters copy text, type and the info flag onto each tooltip kind.
 */
package kr.solvavik.abouthere.base.extension

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.IntSize
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kr.solvavik.abouthere.common.yds.components.tooltip.InstantTooltip
import kr.solvavik.abouthere.common.yds.components.tooltip.InteractiveTooltip
import kr.solvavik.abouthere.common.yds.components.tooltip.ToolTipType

fun Activity.createTooltipView(
    tooltipView: View,
    parentWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    parentHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
): View {
    // The decor view's owners are set on the new container so content in the popup window, which
    // is not under the activity's view tree, can still find a lifecycle and a saved-state
    // registry.
    val lifecycleOwner = window.decorView.findViewTreeLifecycleOwner()
    val savedStateRegistryOwner = window.decorView.findViewTreeSavedStateRegistryOwner()

    return FrameLayout(this).apply {
        id = android.R.id.content
        setViewTreeLifecycleOwner(lifecycleOwner)
        setViewTreeSavedStateRegistryOwner(savedStateRegistryOwner)
        layoutParams = FrameLayout.LayoutParams(parentWidth, parentHeight)

        addView(tooltipView)
    }
}

/** Emits the tooltip's measured size whenever it changes, skipping the unmeasured zero size. */
fun InstantTooltip.observeSize(): Flow<IntSize> = flow {
    // snapshotFlow runs this block again whenever viewSize changes and emits only distinct values.
    snapshotFlow {
        viewSize
    }.filter {
        it != IntSize.Zero
    }.collect {
        emit(it)
    }
}


@BindingAdapter(
    value = [
        "setContent",
        "setType",
        "showInfo"
    ],
    requireAll = false
)
fun InteractiveTooltip.setActiveTooltip(
    content: String?,
    type: ToolTipType?,
    showInfo: Boolean = false,
) {
    // With requireAll = false, unset attributes can arrive as null, and null text or type leaves
    // the current value as it is; showInfo is always assigned.
    if (content != null) {
        this.text = content
    }

    if (type != null) {
        this.type = type
    }

    this.showInfo = showInfo
}

@BindingAdapter(
    value = [
        "setContent",
        "setType",
        "showInfo"
    ],
    requireAll = false
)
fun InstantTooltip.setInstantTooltip(
    content: String,
    type: ToolTipType?,
    showInfo: Boolean = false,
) {
    // content is non-null here, so text is always overwritten.
    this.text = content

    if (type != null) {
        this.type = type
    }

    this.showInfo = showInfo
}

fun InteractiveTooltip.setOnCloseListener(onClickListener: () -> Unit = {}) {
    this.setOnCloseListener(onClickListener)
}

fun Activity.showInstantTooltip(
    scope: LifecycleCoroutineScope,
    parentWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    parentHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    x: Int.() -> Int = { 0 },
    y: Int.() -> Int = { 0 },
    anchor: View,
    delay: Long = 3000,
    block: IntSize.() -> Unit = { },
    text: String,
    toolTipType: ToolTipType = ToolTipType.LeftTop,
    tooltipShowInfo: Boolean = false,
): PopupWindow? {
    val view = InstantTooltip(this).apply {
        this.text = text
        this.type = toolTipType
        this.showInfo = tooltipShowInfo
        show()
    }
    val tooltip = view.run {
        createTooltipView(this, parentWidth, parentHeight)
    }

    // Stays invisible until the popup has been positioned for the measured size
    tooltip.alpha = 0f

    var popupWindow: PopupWindow? = PopupWindow(tooltip, parentWidth, parentHeight).apply {
        safeShowAsDropDown(this@showInstantTooltip, anchor, 0, 0)
    }

    scope.launchWhenCreated {
        // If size observation fails, the still-invisible popup is dismissed and cleared rather
        // than left on screen.
        view.observeSize().catch {
            popupWindow?.dismiss()
            popupWindow = null

        }.collect {
            // x and y get the measured width and height as receivers, so x = { -this / 2 } with
            // width 200 gives an offset of -100.
            popupWindow?.update(anchor, x(it.width), y(it.height), it.width, it.height)

            delay(500)
            tooltip.alpha = 1f
            block(it)

            // Clearing the reference makes later size emissions skip update and dismiss.
            delay(delay)
            popupWindow?.dismiss()
            popupWindow = null
        }
    }

    // Returns while the coroutine is still waiting, so the caller holds the popup even after the
    // local is set to null.
    return popupWindow
}
