/*
 * Adapts a one-argument function into a LiveData Observer whose equality and hash follow the
 * wrapped function, so separate wrappers of one function compare equal.
 */
package kr.solvavik.abouthere.ticket.presentation.history

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class TicketHistoryObserver(private val observer: Function1<Any?, Unit>): Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return observer
    }

    override fun onChanged(value: Any?) {
        return observer.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // This matches any FunctionAdapter observer, not just this class.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode() = functionDelegate.hashCode()
}
