package kr.solvavik.abouthere.search.model.data

/**
 * How the search form is opened: which section it starts on (keyword, area, calendar, guests, map,
 * subway), or NONE for a plain start. Passed in the start bundle under "searchDetailStartMode".
 */
enum class SearchDetailStartMode {
    NONE,
    KEYWORD,
    AREA,
    CALENDAR,
    PERSON,
    CALENDARANDPERSON,
    Map,
    Subway,
}
