/*
 * Lists the two calendar types, domestic and overseas, for requests.
 */
package kr.solvavik.abouthere.base.remote.model.request

enum class CalendarTypeRequest {
    DOMESTIC,
    OVERSEAS
}
