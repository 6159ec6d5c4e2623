/*
 * Six modes a MapData can carry in its nullable mode field.
 */
package kr.solvavik.abouthere.base.model.external.data

enum class MapMode {
    DETAIL,
    LIST,
    TICKET,
    SEARCH,
    ADDRESS,
    RENT
}
