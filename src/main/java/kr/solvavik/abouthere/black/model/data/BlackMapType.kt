package kr.solvavik.abouthere.black.model.data

/**
 * 지도 화면 종류. The ordinal is what is passed on as mapType, so the order follows the app's
 * MapData.MapType.
 */
enum class BlackMapType {
    GENERAL,
    CATEGORY,
    NEAR_BY,
    SEARCH,
    SUBWAY,
    MAP_SETTING,
    ATTRACTION
}
