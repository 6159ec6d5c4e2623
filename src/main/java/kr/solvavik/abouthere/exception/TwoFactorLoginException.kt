/*
 * Stores the given cause and message, converting a null message to empty text.
 */
package kr.solvavik.abouthere.exception

class TwoFactorLoginException(
    message: String?,
    cause: Throwable
) : Exception(message.orEmpty(), cause)
