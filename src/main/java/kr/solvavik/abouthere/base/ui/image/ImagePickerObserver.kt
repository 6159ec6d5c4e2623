/*
 * Adapts a plain function into a LiveData Observer. Two instances are equal when they wrap the
 * same function object, so a fresh wrapper around the same function matches an earlier one when
 * observers are compared.
 */
package kr.solvavik.abouthere.base.ui.image

import androidx.lifecycle.Observer

import kotlin.Function

import kotlin.jvm.internal.FunctionAdapter

/**
 * 값이 바뀌면 function을 호출하는 Observer 어댑터입니다.
 * equals/hashCode는 functionDelegate 기준으로 정의합니다.
 */

class ImagePickerObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any Observer that is also a FunctionAdapter can match, not only this class.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
