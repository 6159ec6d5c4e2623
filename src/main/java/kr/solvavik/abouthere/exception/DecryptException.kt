/*
 * Built only from a cause, whose toString becomes this exception's message.
 */
package kr.solvavik.abouthere.exception

class DecryptException(cause: Throwable): Exception(cause)
