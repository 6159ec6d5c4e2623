/*
 * Each magazine list row carries the layout resource used to inflate it, and is either the keyword
 * header or one magazine.
 */
package kr.solvavik.abouthere.mango.model.ui

import androidx.annotation.LayoutRes
import kr.solvavik.abouthere.mango.R
import kr.solvavik.abouthere.mango.model.response.Magazine

sealed class MagazineUiData(
    @LayoutRes
    val layoutRes : Int
) {
    class KeywordFilter(val items: List<KeywordUiData>) : MagazineUiData(R.layout.list_item_keyword_header)

    class Product(val item: Magazine) : MagazineUiData(R.layout.list_item_magazine)
}
