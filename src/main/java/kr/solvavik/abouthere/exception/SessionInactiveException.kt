/*
 * Message-only exception: the constructor takes non-null text and no cause.
 */
package kr.solvavik.abouthere.exception

class SessionInactiveException(message: String) : Exception(message)
