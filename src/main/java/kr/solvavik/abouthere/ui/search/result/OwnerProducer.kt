package kr.solvavik.abouthere.ui.search.result

import androidx.lifecycle.ViewModelStoreOwner

// Provides the view-model owner from the owner producer.
class OwnerProducer(
    private val ownerProducer: Function0<*>
) : Function0<ViewModelStoreOwner> {

    /**
     * The cast throws ClassCastException if the producer returns anything other than a
     * ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
