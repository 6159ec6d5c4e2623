/*
 * Creates an all-null array, one slot per combined flow, for the combine step to fill.
 */
package kr.solvavik.abouthere.space.presentation.detail.option

import kotlinx.coroutines.flow.Flow

internal class CombineArrayFactory(
    private val flows: Array<Flow<*>>,
) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> {
        @Suppress("UNCHECKED_CAST")
        return kotlin.arrayOfNulls<Any?>(this.flows.size)
    }
}
