/*
 * Enum whose constants each carry a type string. Six of them share "PLP", so the type string
 * cannot identify a page by itself.
 */
package kr.solvavik.abouthere.base.model.internal

enum class Page(val type: String) {
    Category("PLP"),
    Search("SRP"),
    Building("PDP"),
    Nearby("PLP"),
    Recommend("PLP"),
    GroupList("PLP"),
    Ticket("Ticket"),
    EliteCategory("PLP"),
    BlackList("PLP"),
    AROUND("AROUND")
}
