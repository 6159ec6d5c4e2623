/*
 * Pairs a required cause with a message, turning a null message into empty text.
 */
package kr.solvavik.abouthere.exception

class EmailLoginException(
    message: String?,
    cause: Throwable
) : Exception(message.orEmpty(), cause)
