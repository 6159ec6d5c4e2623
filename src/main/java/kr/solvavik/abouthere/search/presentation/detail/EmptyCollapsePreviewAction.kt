package kr.solvavik.abouthere.search.presentation.detail

/** 접힘 미리보기용 no-op 액션. */
val EmptyCollapsePreviewAction: () -> Unit = {}
