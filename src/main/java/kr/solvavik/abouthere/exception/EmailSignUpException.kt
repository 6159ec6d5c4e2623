/*
 * Takes a required cause; a null message is replaced by an empty string.
 */
package kr.solvavik.abouthere.exception

class EmailSignUpException(message: String?, cause: Throwable) : Exception(message.orEmpty(), cause)
