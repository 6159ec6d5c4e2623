/*
 * Returns the ViewModelStore of whichever owner the wrapped producer gives, calling that producer
 * anew on each invocation so the owner is resolved at call time.
 */
package kr.solvavik.abouthere.ui.building.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class PlaceDetailViewModelStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
):()-> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
