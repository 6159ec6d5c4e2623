/*
 * Forwards a place to SellerCardView.updateData, while setViewStubItem either hides a
 * ViewStubProxy's binding and clears its item, or inflates the stub and binds item and section at
 * once.
 */
package kr.solvavik.abouthere.extension.sellercard

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewStubProxy
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.model.internal.ui.SellerCardUiData
import kr.solvavik.abouthere.ui.widget.sellercard.SellerCardView

@BindingAdapter(value = ["setPaletteSection", "setPlace", "isNearby"], requireAll = false)
fun SellerCardView.setData(paletteSection: PaletteSection?, data: SellerCardUiData.Place?, isNearby: Boolean = false) {
    data?.let { updateData(paletteSection ?: PaletteSection.PLP, it, isNearby) }
}

// 38 and 53 are the data binding variable ids of the item and the palette section
fun setViewStubItem(proxy: ViewStubProxy, item: SellerCardsResponse.Item.Place?, paletteSection: PaletteSection?, show: Boolean = false) {
    // A null item or section, or show false, hides the binding; if the stub was never inflated,
    // its binding is null and nothing changes.
    if (item == null || paletteSection == null || show.not()) {
        proxy.binding?.root?.visibility = View.GONE
        proxy.binding?.setVariable(38, null)
    } else {
        proxy.binding?.root?.visibility = View.VISIBLE
        // Making the stub visible inflates it on first use, after which the binding is non-null
        // for the block below.
        proxy.viewStub?.visibility = View.VISIBLE
        proxy.binding?.apply {
            setVariable(38, item)
            setVariable(53, paletteSection)
            // Applies the variables now, not on the next frame.
            executePendingBindings()
        }
    }
}

/**
 * Lets layouts set any subset of these attributes on a View; this adapter itself changes nothing.
 */
@BindingAdapter(value = ["item", "paletteSection", "show"], requireAll = false)
fun setViewStubItem(view: View, item: SellerCardsResponse.Item.Place?, paletteSection: PaletteSection?, show: Boolean = false) {}
