/*
 * a plain exception type with no message, cause or fields.
 */
package kr.solvavik.abouthere.network.model

class HttpServerTimeException : Exception()
