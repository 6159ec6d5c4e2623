/*
 * Holds a ranked list of real-time keywords; every field may be null, and the list is empty when
 * none is given.
 */
package kr.solvavik.abouthere.search.domain.model

data class RealTimeKeywordDto(
    val keywords: List<Keyword> = emptyList()
) {
    data class Keyword(
        val category: Int?,
        val channel: String? = null,
        val diff: String? = null,
        val keyword: String?,
        val newStats: String? = null,
        val oldStats: String?,
        val rank: Int?,
        val viewKeyword: String?
    )
}
