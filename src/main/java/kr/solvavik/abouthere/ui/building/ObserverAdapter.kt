/*
 * Wraps a plain function as a LiveData observer whose identity is the wrapped function.
 */
package kr.solvavik.abouthere.ui.building

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode both follow the wrapped function, so two wrappers around one function
     * are interchangeable as keys.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
