/*
 * Supplies view-model creation extras from the given producer, falling back to the owner's
 * defaults.
 */
package kr.solvavik.abouthere.ui.building

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The owner delegate is read only when no producer was supplied; an owner lacking default
        // extras yields CreationExtras.Empty.
        return extrasProducer?.invoke() ?: with(ownerDelegate.value) {
            (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
