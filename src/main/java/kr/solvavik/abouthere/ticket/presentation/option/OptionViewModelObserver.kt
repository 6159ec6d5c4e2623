/*
 * Adapts a Kotlin lambda to an androidx lifecycle Observer whose equality and hash code follow the
 * wrapped function, so two adapters around the same lambda compare equal.
 */
package kr.solvavik.abouthere.ticket.presentation.option

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class OptionViewModelObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) { function(value) }
    override fun equals(other: Any?): Boolean {
        // Only another Observer that also exposes a function delegate can be equal.
        return if (other is Observer<*> && other is FunctionAdapter) {
            function == other.getFunctionDelegate()
        } else {
            false
        }
    }
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
