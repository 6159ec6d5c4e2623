/*
 * each server pairs a path URL with an mtPrefix string; Staging and Standby share one mtPrefix,
 * Custom repeats Develop's values, and Test leaves mtPrefix at its empty default.
 */
package kr.solvavik.abouthere.network.model

sealed class Server(val path: String, val mtPrefix: String = "") {
    class Production : Server("https://api-gw.service.example", "https://")
    class Qa : Server("https://qa-api-gw.service.example", "https://qa.")
    class Staging : Server("https://stage-api-gw.service.example", "https://standBy-")
    class Standby : Server("https://standby-api3.service.example", "https://standBy-")
    class Develop : Server("https://dev-api-gw.service-dev.example", "https://dev.")
    class Custom : Server("https://dev-api-gw.service-dev.example", "https://dev.")
    class Test : Server("https://dev-api-gw.service-test.example")
}
