/*
 * Passes message and cause through unchanged, so the message can stay null.
 */
package kr.solvavik.abouthere.exception

class GoogleAuthException(
    message: String?,
    cause: Throwable
) : Exception(message, cause)
