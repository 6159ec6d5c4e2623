/*
 * Wraps a required cause with an optional message, using empty text for null.
 */
package kr.solvavik.abouthere.exception

class SignUpCheckException(message: String?, cause: Throwable) : Exception(message.orEmpty(), cause)
