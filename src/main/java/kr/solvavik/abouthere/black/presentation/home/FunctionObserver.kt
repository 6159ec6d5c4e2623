/*
 * Wraps a function as a LiveData Observer that forwards each value to it unchanged.
 */
package kr.solvavik.abouthere.black.presentation.home

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * 함수를 LiveData의 Observer로 감싸는 어댑터입니다.
 */
internal class FunctionObserver(
    private val function: (Any?) -> Unit
): Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Two wrappers are equal when their wrapped functions are equal, so a new wrapper around the
     * same function matches one already held, and hashCode follows the same delegate.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
