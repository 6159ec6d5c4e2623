/*
 * Lists the result orderings, including distance, as a standalone enum.
 */
package kr.solvavik.abouthere.foreign.model.internal

enum class SortType {
    RECOMMEND,
    HIGH_RATING,
    DISTANCE,
    PRICE_ASC,
    PRICE_DESC
}
