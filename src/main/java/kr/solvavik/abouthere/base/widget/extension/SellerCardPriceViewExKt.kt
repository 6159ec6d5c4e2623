/*
 * Two binding adapters for the price view, one for each data source. Room data always renders with
 * the PDP palette section and place data always with PLP, whatever the layout binds. Each ignores
 * a null item and leaves earlier content in place. An unset isRent arrives as false and an unset
 * categoryId as null.
 */
@file:JvmName("SellerCardPriceViewExKt")

package kr.solvavik.abouthere.base.widget.extension

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.model.external.data.sellercard.Room
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardPriceView

@BindingAdapter(value = ["setPDPData", "isRent", "categoryId"], requireAll = false)
fun SellerCardPriceView.setPDPData(data: Room?, isRent: Boolean = false, categoryId: Int? = null) {
    data?.let {
        updatePDPData(PaletteSection.PDP, data, isRent, categoryId)
    }
}

@BindingAdapter(value = ["setPLPData", "isRent"], requireAll = false)
fun SellerCardPriceView.setPLPData(data: SellerCardsResponse.Item.Place?, isRent: Boolean = false) {
    data?.let {
        updatePLPData(PaletteSection.PLP, data, isRent)
    }
}
