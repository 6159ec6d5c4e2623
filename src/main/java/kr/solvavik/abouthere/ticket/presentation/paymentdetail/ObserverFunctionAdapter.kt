/*
 * Wraps a lambda as a LiveData Observer that also implements FunctionAdapter, so observer lookups
 * using equals treat two adapters around the same lambda as one.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter{
    override val functionDelegate: Function<*>
        get() = function
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, not
        // only this class.
        return (other is Observer<*> && other is FunctionAdapter) &&
                functionDelegate == (other as FunctionAdapter).functionDelegate
    }
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
    override fun onChanged(t: Any?) {
        return function(t)
    }
}
