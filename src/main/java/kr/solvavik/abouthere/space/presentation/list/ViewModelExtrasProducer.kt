/*
 * Produces CreationExtras for creating a ViewModel, preferring an explicit producer and otherwise
 * asking the lazily resolved owner.
 */
package kr.solvavik.abouthere.space.presentation.list

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Since invoke returns non-null extras, the fallback runs only when extrasProducer is null,
     * and only then is ownerDelegate read.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: run {
        val owner = ownerDelegate.value
        // Fall back to the owner's default extras, or to empty extras
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
