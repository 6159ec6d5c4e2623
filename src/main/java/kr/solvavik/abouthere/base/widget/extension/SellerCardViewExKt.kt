/*
 * Binding helpers for the whole seller card. One binding adapter forwards a place and its nearby
 * flag to SellerCardView.updateData, using PLP as the fallback section. A ViewStubProxy extension
 * fills an inflated stub's binding when an item, a section and show are all present, and otherwise
 * hides the stub's root and clears its item.
 */
@file:JvmName("SellerCardViewExKt")

package kr.solvavik.abouthere.base.widget.extension

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewStubProxy
import kr.solvavik.abouthere.base.BR
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardView

@BindingAdapter(value = ["setPaletteSection", "setPlace", "isNearby"], requireAll = false)
fun SellerCardView.setData(paletteSection: PaletteSection?, data: SellerCardUiData.Place?, isNearby: Boolean = false) {
    data?.let {
        updateData(paletteSection ?: PaletteSection.PLP, data, isNearby)
    }
}

@BindingAdapter(value = ["item", "paletteSection", "show"], requireAll = false)
fun View.setViewStubItem(
    item: SellerCardsResponse.Item.Place?,
    paletteSection: PaletteSection?,
    show: Boolean = false
) {

}

fun ViewStubProxy.setViewStubItem(
    item: SellerCardsResponse.Item.Place?,
    paletteSection: PaletteSection?,
    show: Boolean = false
) {
    if (item != null && paletteSection != null && show) {
        this.binding?.root?.visibility = View.VISIBLE
        // Making the stub visible inflates it the first time. The proxy's binding then exists for
        // the setVariable calls below, which is why they come after this line.
        viewStub?.visibility = View.VISIBLE
        binding?.setVariable(BR.item, item)
        binding?.setVariable(BR.paletteSection, paletteSection)
        binding?.executePendingBindings()
    } else {
        binding?.root?.visibility = View.GONE
        // Only item is cleared here, and paletteSection keeps its last value.
        binding?.setVariable(BR.item, null)
    }
}
