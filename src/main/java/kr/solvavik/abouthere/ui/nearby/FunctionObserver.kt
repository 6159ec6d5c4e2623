/*
 * Wraps a plain function as a LiveData observer that forwards each emitted value to it.
 */
package kr.solvavik.abouthere.ui.nearby

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*> get() = function
    override fun onChanged(p0: Any?) = function(p0)
    /**
     * Equality and hash depend only on the wrapped function, so two wrappers around one function
     * count as the same observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    override fun hashCode(): Int = functionDelegate.hashCode()
}
