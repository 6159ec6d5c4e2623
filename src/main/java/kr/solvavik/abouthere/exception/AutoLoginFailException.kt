/*
 * Message-only exception: callers supply non-null text and no cause.
 */
package kr.solvavik.abouthere.exception

class AutoLoginFailException(message: String) : Exception(message)
