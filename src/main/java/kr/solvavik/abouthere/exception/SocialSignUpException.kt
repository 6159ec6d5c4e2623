/*
 * Carries a required cause; a null message is turned into empty text.
 */
package kr.solvavik.abouthere.exception

class SocialSignUpException(
    message: String?,
    cause: Throwable
) : Exception(message.orEmpty(), cause)
