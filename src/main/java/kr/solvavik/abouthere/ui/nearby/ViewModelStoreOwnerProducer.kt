/*
 * Turns any owner producer into one typed as ViewModelStoreOwner; a result that is not a
 * ViewModelStoreOwner fails the cast with ClassCastException.
 */
package kr.solvavik.abouthere.ui.nearby

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        val owner = ownerProducer()
        return owner as ViewModelStoreOwner
    }
}
