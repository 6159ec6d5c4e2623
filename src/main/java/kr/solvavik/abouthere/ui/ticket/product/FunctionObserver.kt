/*
 * Wraps a one-argument function as a LiveData Observer that forwards each value to it.
 */
package kr.solvavik.abouthere.ui.ticket.product

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter
{
    override fun onChanged(value: Any?) { function.invoke(value) }
    override fun getFunctionDelegate(): Function<*> = function
    // Equality and hash follow the wrapped function, so two wrappers of one function match.
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
