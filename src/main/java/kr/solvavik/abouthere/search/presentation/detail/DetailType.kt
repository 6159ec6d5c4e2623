package kr.solvavik.abouthere.search.presentation.detail

/**
 * The kind of search form shown, passed in the start bundle under "detailType": keyword, area,
 * map or subway search, and the domestic/foreign forms whose load events the view model sends.
 */
enum class DetailType {
    Keyword,
    Area,
    Map,
    Subway,
    DomesticDay,
    DomesticArea,
    ForeignDay,
    ForeignNight,
}
