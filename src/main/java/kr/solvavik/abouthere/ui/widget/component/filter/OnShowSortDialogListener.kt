/*
 * Callback for asking a host to open the sort dialog for a toolbar filter type; it is
 * Serializable, so it can be stored where serializable values are required.
 */
package kr.solvavik.abouthere.ui.widget.component.filter

import java.io.Serializable

import kr.solvavik.abouthere.ui.widget.component.gnb.ListToolbar

interface OnShowSortDialogListener : Serializable {
    fun showSortDialog(filterType: ListToolbar.FilterType)
}
