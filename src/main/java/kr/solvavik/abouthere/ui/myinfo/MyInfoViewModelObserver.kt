/*
 * Adapts a plain Kotlin function into a LiveData Observer that calls the function with each
 * changed value it is given.
 */
package kr.solvavik.abouthere.ui.myinfo

import androidx.lifecycle.Observer

internal class MyInfoViewModelObserver constructor(
        private val function: (dummy: Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(argument: Any?) = function(argument)

    // Observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean =
            other is MyInfoViewModelObserver && function == other.function

    /**
     * The hash comes from the wrapped function, matching equals, so observers that wrap one
     * function hash alike.
     */
    override fun hashCode(): Int = function.hashCode()

}
