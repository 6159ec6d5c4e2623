package kr.solvavik.abouthere.search.presentation.detail

// Keeps each keyword unchanged when the keywords are joined
private val sendLogEventKeywordTransform: (String) -> CharSequence = { it }
