/*
 * Holds the binding adapter for the whole seller card view and helpers that drive a view stub
 * holding a place item. The proxy helper inflates and shows the stub, then sets the item and
 * palette variables on its binding. Otherwise it hides the inflated root and clears the item.
 */
package kr.solvavik.abouthere.ui.widget.sellercard.component.extension

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewStubProxy
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData
import kr.solvavik.abouthere.ui.widget.sellercard.YDSSellerCardView

@BindingAdapter(
    requireAll = false,
    value = ["setPaletteSection", "setPlace", "isNearby", "isShowDivider"]
)
fun YDSSellerCardView.setData(
    paletteSection: PaletteSection?,
    data: SellerCardUiData.Place?,
    isNearby: Boolean = false,
    isShowDivider: Boolean = true
) {
    // A null palette section defaults to PLP. A null place leaves the card unchanged.
    data?.let { updateData(paletteSection ?: PaletteSection.PLP, it, isNearby, isShowDivider) }
}

@BindingAdapter(
    requireAll = false,
    value = ["", "paletteSection", "show"]
)
fun setViewStubItem(
    view: View,
    item: SellerCardsResponse.Item.Place?,
    paletteSection: PaletteSection?,
    show: Boolean = false
) {
}

/**
 * Shows the stub only when an item is present, a palette section is given and show is true. Any
 * other combination takes the hide path.
 */
fun setViewStubItem(
    proxy: ViewStubProxy,
    item: SellerCardsResponse.Item.Place?,
    paletteSection: PaletteSection?,
    show: Boolean = false
) {
    // 44 and 58 are the data binding variable ids for the item and the palette section
    if (item != null && paletteSection != null && show) {
        // Before inflation the binding is null, so this line does nothing. Making the stub visible
        // on the next line inflates it, and the binding calls below then find a binding to use.
        proxy.binding?.root?.visibility = View.VISIBLE
        proxy.viewStub?.visibility = View.VISIBLE
        proxy.binding?.setVariable(44, item)
        proxy.binding?.setVariable(58, paletteSection)
        // Applies the new variables at once instead of on the next frame.
        proxy.binding?.executePendingBindings()
    } else {
        // Only the item variable is cleared. The palette section keeps its last value, and an
        // uninflated stub is left untouched.
        proxy.binding?.root?.visibility = View.GONE
        proxy.binding?.setVariable(44, null)
    }
}
