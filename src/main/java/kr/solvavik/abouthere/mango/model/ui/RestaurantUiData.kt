/*
 * Each restaurant list row carries its layout resource, and is either the sort header or one
 * restaurant in the two-column layout.
 */
package kr.solvavik.abouthere.mango.model.ui

import androidx.annotation.LayoutRes
import kr.solvavik.abouthere.mango.R
import kr.solvavik.abouthere.mango.model.response.Restaurant

sealed class RestaurantUiData(
    @LayoutRes
    val layoutRes: Int
) {
    class SortFilter(
        val item: SortUiData
    ) : RestaurantUiData(R.layout.list_item_sort_header)

    class Product(val item: Restaurant) : RestaurantUiData(R.layout.list_item_two_column)
}
