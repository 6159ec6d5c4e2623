/*
 * Stores the given map object itself as the view model's variation map.
 */
package kr.solvavik.abouthere.search.presentation.detail

fun SearchDetailViewModel.setVariationMap(map: Map<String, String>) {
    variationMap = map
}
