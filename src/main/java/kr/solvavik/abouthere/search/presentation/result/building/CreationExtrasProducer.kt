/*
 * Builds the CreationExtras for a ViewModel request each time it is invoked, and reads the lazy
 * owner only when needed.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    // Custom extras first, then the owner's defaults, otherwise empty extras.
    override fun invoke(): CreationExtras {
        // The lazy owner is resolved only when no custom producer was given. An owner without
        // default-factory support yields empty extras.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
