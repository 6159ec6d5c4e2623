/*
 * Names each place-list endpoint by its URL path, so callers choose a list kind by constant and
 * read path to build the request.
 */
package kr.solvavik.abouthere.base.model.type

enum class SellerCardPathType(
    val path: String
) {

    CATEGORY(path = "/v5/places"),

    POPULAR(path = "/v5/places/popular"),
    SUBWAY(path = "/v5/places/subway"),

    MAP_SETTING(path = "/v5/places/map-setting"),
    RECOMMEND(path = "/v5/places/around/recommend"),
    NEAR(path = "/v5/places/around"),
    ELITE(path = "/v5/places/around/elite"),
    AROUND(path = "/v5/places/around/items"),
    /**
     * The three CATEGORY_ paths, unlike the other entries, have no /v5 prefix.
     */
    CATEGORY_SEARCH(path = "/places/category-search"),
    CATEGORY_ATTRACTION(path = "/places/category-search/attraction"),
    CATEGORY_AROUND(path = "/places/category-search/around"),

    SEARCH(path = "/v5/places/search"),
    ATTRACTION(path = "/v5/places/search/attraction"),
    SEARCH_AUTO_COMPLETE(path = "/v5/places/search/auto_complete")
}
