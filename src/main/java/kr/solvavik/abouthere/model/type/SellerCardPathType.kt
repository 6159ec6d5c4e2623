/*
 * Maps each seller-card list kind to its API path, all under "/v5/places". NEAR's path is a prefix
 * of RECOMMEND, ELITE and AROUND, so these paths must be compared as whole strings.
 */
package kr.solvavik.abouthere.model.type

/**
 * SellerCard PATH
 *
 * @property path
 */
enum class SellerCardPathType(val path :String) {
    CATEGORY (path = "/v5/places"),
    POPULAR(path = "/v5/places/popular"),
    SUBWAY(path = "/v5/places/subway"),
    MAP_SETTING(path = "/v5/places/map-setting"),
    RECOMMEND(path = "/v5/places/around/recommend"),
    NEAR(path = "/v5/places/around"),
    ELITE(path = "/v5/places/around/elite"),
    AROUND(path = "/v5/places/around/items"),
    SEARCH(path = "/v5/places/search"),
    ATTRACTION(path = "/v5/places/search/attraction")
}
