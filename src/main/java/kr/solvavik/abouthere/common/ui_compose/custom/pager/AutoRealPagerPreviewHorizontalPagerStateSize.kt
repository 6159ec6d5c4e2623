package kr.solvavik.abouthere.common.ui_compose.custom.pager

// Page count provider for the preview's horizontal pager state.
private val PreviewAutoRealPagerState: () -> Int = { previewItems.size }
