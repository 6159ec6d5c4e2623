/*
 * Wraps a plain function as a LiveData Observer so a lambda can be passed straight in. Equality
 * and hash come from the wrapped function, so two wrappers around the same function count as the
 * same observer.
 */
package kr.solvavik.abouthere.ui.filter

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer를 생성자로 객채화시켜주는게 아닌, 어댑터를 구현해서 함수를 바로 전달받도록 구현
private class ObserverFunctionAdapter(private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
