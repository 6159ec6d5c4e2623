/*
 * Adapts an untyped producer into one returning ViewModelStoreOwner; the cast throws when the
 * value is null or another type.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
