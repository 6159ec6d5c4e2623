/*
 * Produces the twice-encoded form of a search keyword through the shared encodeTwice extension.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.base.extension.encodeTwice

private suspend fun keywordEncodedTwice(
    searchKeyword: String,
): String {
    return searchKeyword.encodeTwice()
}
