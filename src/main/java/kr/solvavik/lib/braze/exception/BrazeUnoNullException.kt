/*
 * BrazeException subclass that adds nothing but its own type and passes its message upward.
 */
package kr.solvavik.lib.braze.exception

class BrazeUnoNullException(message: String) : BrazeException(message)
