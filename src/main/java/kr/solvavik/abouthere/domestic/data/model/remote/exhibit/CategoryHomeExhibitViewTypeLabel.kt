/*
 * Pairs the two exhibit view kinds with their label strings, kept in viewTypeLabel.
 */
package kr.solvavik.abouthere.domestic.data.model.remote.exhibit

enum class CategoryHomeExhibitViewTypeLabel(val viewTypeLabel: String) {
    HTML("html"),
    SearchBar("searchBar"),
}
