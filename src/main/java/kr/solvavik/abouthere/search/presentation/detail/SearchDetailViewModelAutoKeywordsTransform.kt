package kr.solvavik.abouthere.search.presentation.detail

// Keeps each auto-complete keyword unchanged when the keywords are joined
private val autoKeywordsTransform: (String) -> CharSequence = { it }
