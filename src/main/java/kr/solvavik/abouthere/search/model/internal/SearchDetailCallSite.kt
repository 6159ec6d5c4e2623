package kr.solvavik.abouthere.search.model.internal

/**
 * The screen that opened the search form, passed in the start bundle under "searchDetailCallSite".
 */
enum class SearchDetailCallSite {
    SEARCH_HOME,
}
