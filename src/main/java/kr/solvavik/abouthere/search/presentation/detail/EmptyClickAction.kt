package kr.solvavik.abouthere.search.presentation.detail

/** 클릭 동작이 필요 없는 호출부용 no-op. */
val EmptyClickAction: () -> Unit = {}
