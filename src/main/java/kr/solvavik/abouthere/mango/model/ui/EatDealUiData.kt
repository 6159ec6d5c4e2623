/*
 * Rows of an eat-deal list: a product row wrapping one deal and a sort-filter row holding its
 * options, each naming its layout.
 */
package kr.solvavik.abouthere.mango.model.ui

import androidx.annotation.LayoutRes
import kr.solvavik.abouthere.mango.R
import kr.solvavik.abouthere.mango.model.response.EatDeal

sealed class EatDealUiData(@LayoutRes val layoutRes: Int) {
    class Product(val item: EatDeal) : EatDealUiData(R.layout.list_item_eat_deal)
    class SortFilter(
        val items: List<SortFilterUiData>
    ) : EatDealUiData(R.layout.list_item_sort_filter)
}
