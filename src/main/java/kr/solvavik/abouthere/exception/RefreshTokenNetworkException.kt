/*
 * Wraps an underlying throwable, whose toString then serves as this exception's message.
 */
package kr.solvavik.abouthere.exception

class RefreshTokenNetworkException(originalException: Throwable) :
    Exception(originalException)
