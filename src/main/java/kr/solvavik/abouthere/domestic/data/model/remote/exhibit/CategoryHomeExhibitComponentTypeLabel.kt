/*
 * Pairs each of the seven category home exhibit component kinds with its label string, kept in
 * typeLabel.
 */
package kr.solvavik.abouthere.domestic.data.model.remote.exhibit

enum class CategoryHomeExhibitComponentTypeLabel(val typeLabel: String) {
    Banner("banner"),
    Title("title"),
    SearchBar("searchBar"),
    NearProduct("nearProduct"),
    AroundMe("aroundMe"),
    Area("area"),
    RecommendationProduct("recommendationProduct"),
}
