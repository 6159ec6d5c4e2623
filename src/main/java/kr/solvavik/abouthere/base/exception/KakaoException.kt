/*
 * Exception subclass that just passes its message to Exception.
 */
package kr.solvavik.abouthere.base.exception

class KakaoException(
    message: String,
) : Exception(message)
