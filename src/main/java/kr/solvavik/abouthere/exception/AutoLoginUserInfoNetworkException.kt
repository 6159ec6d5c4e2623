/*
 * Wraps a throwable as its cause; Exception then uses that cause's toString as message.
 */
package kr.solvavik.abouthere.exception

class AutoLoginUserInfoNetworkException(originalException: Throwable) :
    Exception(originalException)
