/*
 * Pairs each ticket domain with a version string; MAIN and PAYMENT share the same value.
 */
package kr.solvavik.abouthere.ticket.network

enum class TicketDomainVersion(val version: String) {

    MAIN("v201"),

    REVIEW("v200"),

    PAYMENT("v201"),

    PRODUCT("v202")
}
