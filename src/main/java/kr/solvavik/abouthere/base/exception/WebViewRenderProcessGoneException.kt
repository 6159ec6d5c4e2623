/*
 * Exception subclass that forwards its message and defines no other state.
 */
package kr.solvavik.abouthere.base.exception

class WebViewRenderProcessGoneException(
    message: String,
) : Exception(message)
