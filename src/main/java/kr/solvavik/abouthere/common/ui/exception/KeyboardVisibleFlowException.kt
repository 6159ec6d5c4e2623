/*
 * Exception type that wraps failures recorded by the keyboard-visibility flow.
 */
package kr.solvavik.abouthere.common.ui.exception

class KeyboardVisibleFlowException(message: String?, cause: Throwable): Exception(message.orEmpty(), cause)
