package kr.solvavik.abouthere.search.presentation.detail

internal suspend fun SearchDetailViewModel.insertRecentSearch(
    keyword: String?,
    isExpand: Boolean?,
) {
    // Needs at least two characters after trimming. A null keyword counts as length 0 and a null
    // isExpand fails the check, so neither is recorded.
    if (keyword?.trim()?.length ?: 0 >= 2 && isExpand == false) {
        // Runs only when the keyword check passes; null means no autocomplete pick, so the
        // stored model is built from the view model's typed keyword.
        insertRecentSearchModel(null)
    }
}
