package kr.solvavik.abouthere.search.presentation.detail

/**
 * Keyword 타입일 때만 최근 검색어를 저장한다.
 */
internal suspend fun recordKeywordSearch(viewModel: SearchDetailViewModel) {
    // Only the Keyword type reaches the recent-search insert; other detail types skip it.
    if (viewModel.state.value.detailType == DetailType.Keyword) {
        viewModel.insertRecentSearchModel(null)
    }
}
