/*
 * Plain Exception subclass holding only the supplied message.
 */
package kr.solvavik.abouthere.base.exception

class ZzimException(
    message: String,
) : Exception(message)
