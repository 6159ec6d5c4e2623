/*
 * Supplies view-model creation extras. It uses the given producer's non-null result first, then
 * the owner's default extras when the owner has a default factory, and otherwise
 * CreationExtras.Empty.
 */
package kr.solvavik.abouthere.base.webview

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class GCWebViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?
    , private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }

}
