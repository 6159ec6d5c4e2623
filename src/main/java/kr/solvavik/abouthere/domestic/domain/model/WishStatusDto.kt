/*
 * Carries a wish status: a time value and an optional entry holding the latest timestamp.
 */
package kr.solvavik.abouthere.domestic.domain.model

data class WishStatusDto(
    val time: Long?,
    val entry: Entry?
) {
    data class Entry(
        val latestTs: Long?
    )
}
