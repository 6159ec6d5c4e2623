/*
 * Plain Exception subclass whose only content is the given message.
 */
package kr.solvavik.abouthere.base.exception

class FCMPushTokenException(
    message: String
) : Exception(message)
