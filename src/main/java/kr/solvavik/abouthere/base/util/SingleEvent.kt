package kr.solvavik.abouthere.base.util

import java.io.Serializable

/**
 * Wrapper for content that should be handled only once.
 */
open class SingleEvent<out T>(private val content: T) : Serializable {

    var hasBeenHandled = false
        private set // Allow external read but not write

    override fun toString(): String {
        return "SingleEvent(content=$content, hasBeenHandled=$hasBeenHandled)"
    }

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            // Marked handled before returning, so only the first caller ever receives the content.
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
