package kr.solvavik.abouthere.search.presentation.detail
