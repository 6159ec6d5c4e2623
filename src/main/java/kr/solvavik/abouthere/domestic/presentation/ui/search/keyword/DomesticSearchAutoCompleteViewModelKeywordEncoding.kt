package kr.solvavik.abouthere.domestic.presentation.ui.search.keyword

import kr.solvavik.abouthere.base.extension.encodeTwice

/** Encodes the keyword twice; a null keyword stays null. */
internal fun encodeKeywordTwice(keyword: String?): String? = keyword?.encodeTwice()
