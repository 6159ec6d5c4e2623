/*
 * Exception that carries only a message, for an expired token.
 */
package kr.solvavik.abouthere.exception

class TokenExpiredException(message: String) : Exception(message)
