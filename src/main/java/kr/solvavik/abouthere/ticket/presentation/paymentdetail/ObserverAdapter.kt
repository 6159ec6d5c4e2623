/*
 * Wraps a one-argument function as a LiveData Observer whose equality and hash code depend only on
 * that function.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * 함수를 LiveData Observer로 감싸는 어댑터
 */
internal class ObserverAdapter(val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    /**
     * Equal to any Observer that is also a FunctionAdapter with an equal delegate, so two wrappers
     * of one function match, and anything else is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
