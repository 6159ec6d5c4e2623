/*
 * Delegates entirely to updateSearchDetail, with no work of its own.
 */
package kr.solvavik.abouthere.search.presentation.detail

fun SearchDetailViewModel.startSearchDetail() {
    updateSearchDetail()
}
