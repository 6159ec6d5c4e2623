/*
 * Built solely from a wrapped throwable, which becomes the cause and message source.
 */
package kr.solvavik.abouthere.exception

class SplashImageException(originalException: Throwable) : Exception(originalException)
