/*
 * Binds place data to the place view. It also pairs a no-op adapter for plain views with a
 * ViewStubProxy overload that shows or hides a stubbed layout and sets its item and paletteSection
 * variables.
 */
package kr.solvavik.abouthere.black.extension.place

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewStubProxy
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.black.BR
import kr.solvavik.abouthere.black.model.response.BlackPlaceResponse
import kr.solvavik.abouthere.black.model.ui.BlackUiData
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceView

@BindingAdapter(requireAll = false, value = ["setPaletteSection","setPlace", "isNearby"])
fun BlackPlaceView.setData(
    paletteSection: PaletteSection?,
    data: BlackUiData.Place?,
    isNearby: Boolean = false
) {
    data?.let {
        updateData(paletteSection ?: PaletteSection.PLP, it, isNearby)
    }
}

@BindingAdapter(requireAll = false, value = ["item", "paletteSection", "show"])
fun setViewStubItem(
    view: View,
    item: BlackPlaceResponse.Item.Place?,
    paletteSection: PaletteSection?,
    show: Boolean = false
) {
    // Does nothing for plain views.
}

fun setViewStubItem(
    proxy: ViewStubProxy,
    item: BlackPlaceResponse.Item.Place?,
    paletteSection: PaletteSection?,
    show: Boolean = false
) {
    // Any missing piece hides the inflated layout and clears its item. The binding is null until
    // the stub has inflated, so in that case the safe calls do nothing.
    if (item == null || paletteSection == null || !show) {
        proxy.binding?.root?.visibility = View.GONE
        proxy.binding?.setVariable(BR.item, null)
    } else {
        proxy.binding?.root?.visibility = View.VISIBLE
        proxy.viewStub?.visibility = View.VISIBLE
        proxy.binding?.setVariable(BR.item, item)
        proxy.binding?.setVariable(BR.paletteSection, paletteSection)
        // Applies the new variables to the views at once instead of waiting for the next scheduled
        // binding pass.
        proxy.binding?.executePendingBindings()
    }
}
