/*
 * Takes an optional message and a required cause; null becomes empty text.
 */
package kr.solvavik.abouthere.exception

class SocialLoginException(
    message: String?,
    cause: Throwable
) : Exception(message.orEmpty(), cause)
