/*
 * Carries an event count that defaults to 0 when built without an argument.
 */
package kr.solvavik.abouthere.model.external.response

data class EventCountResponse(
    val eventCount: Int? = 0
)
