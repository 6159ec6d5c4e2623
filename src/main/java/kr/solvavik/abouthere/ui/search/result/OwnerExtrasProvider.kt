/*
 * Resolves CreationExtras for creating a ViewModel from an optional producer, falling back to the
 * lazily obtained owner.
 */
package kr.solvavik.abouthere.ui.search.result

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Provides CreationExtras for ViewModel creation.
class OwnerExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    /**
     * Example: with a null producer and an owner that has no default factory, the result is
     * CreationExtras.Empty. The owner is read only when the producer gives nothing.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
