/*
 * Open base exception that carries only a message; the other exceptions here extend it.
 */
package kr.solvavik.lib.braze.exception

open class BrazeException(message: String) : Exception(message)
