package kr.solvavik.abouthere.ui.myinfo

import androidx.lifecycle.Observer

internal class MyInfoViewModelObserver constructor(
        private val function: (dummy: kotlin.Any?) -> Unit
) : Observer<kotlin.Any?> {

    /**
     * Forwards any value, null included, straight to the wrapped function.
     */
    override fun onChanged(argument: kotlin.Any?) = function(argument)

    // Observers wrapping the same function are treated as equal
    override fun equals(other: kotlin.Any?): Boolean =
            other is MyInfoViewModelObserver && function == other.function

    /**
     * Hashes by the function so equal observers land in the same bucket.
     */
    override fun hashCode(): Int = function.hashCode()

}
