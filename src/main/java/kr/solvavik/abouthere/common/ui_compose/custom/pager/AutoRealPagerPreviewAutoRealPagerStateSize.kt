package kr.solvavik.abouthere.common.ui_compose.custom.pager

// Page count provider for the preview's auto-real pager state.
private val AutoRealPagerPreviewAutoRealPagerState: () -> Int = { previewItems.size }
