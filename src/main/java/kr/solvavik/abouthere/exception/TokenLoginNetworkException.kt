/*
 * Exception that keeps another Throwable as its cause.
 */
package kr.solvavik.abouthere.exception

class TokenLoginNetworkException(originalException: Throwable) : Exception(originalException)
