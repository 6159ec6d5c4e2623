/*
 * Calls the producer on each invocation and casts the result to ViewModelStoreOwner; any other
 * result fails the cast.
 */
package kr.solvavik.abouthere.space.presentation.home

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerLambda(
    private val ownerProducer: () -> Any?,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
