package kr.solvavik.abouthere.base.widget.filter

import java.io.Serializable

import kr.solvavik.abouthere.base.widget.gnb.ListToolbar

/**
 * Asks the screen to open the sort or filter dialog. status tells where the request came from: the
 * sort button inside the product list (PLP) or the toolbar's own filter bar (TOOLBAR).
 * Extends Serializable so an implementation can be placed in a Bundle or Intent extra.
 */
fun interface OnShowSortDialogListener : Serializable {
    fun showSortDialog(filterType: ListToolbar.FilterType, status: Status)

    enum class Status {
        PLP,
        TOOLBAR
    }
}
