/*
 * Reports whether a place id appears in the view model's zzimList; a null id gives false without
 * searching.
 */
package kr.solvavik.abouthere.foreign.presentation.list

private fun ForeignPlaceListViewModel.isZzim(placeId: Long?): Boolean = placeId?.let { pid ->
    zzimList.any { it.placeId == pid }
} ?: false
