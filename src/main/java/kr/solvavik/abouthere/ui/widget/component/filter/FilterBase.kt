/*
 * Filter views expose their chosen query parameters and whether any filter is active.
 */
package kr.solvavik.abouthere.ui.widget.component.filter

interface FilterBase {

    fun getFilter(): HashMap<String, String>
    fun isFilterSet(): Boolean
}
