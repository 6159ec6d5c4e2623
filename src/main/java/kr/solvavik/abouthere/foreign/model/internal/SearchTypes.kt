/*
 * Lists the two search modes, city and location, as a standalone enum.
 */
package kr.solvavik.abouthere.foreign.model.internal

enum class SearchTypes {
    CITY,
    LOCATION
}
