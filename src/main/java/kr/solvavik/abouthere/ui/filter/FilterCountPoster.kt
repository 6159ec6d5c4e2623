/*
 * Posts a filter result count into the view model's count LiveData.
 */
package kr.solvavik.abouthere.ui.filter

internal fun FilterViewModel.postFilterCount(count: Int) {
    _count.postValue(count)
}
