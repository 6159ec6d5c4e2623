/*
 * Exception carrying only a non-null message string and no cause.
 */
package kr.solvavik.abouthere.exception

class ReTokenExpiredException(message: String) : Exception(message)
