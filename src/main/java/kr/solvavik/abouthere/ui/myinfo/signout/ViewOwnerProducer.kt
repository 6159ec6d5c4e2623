/*
 * Returns the producer's object as the view model store owner; any other object fails the cast
 * with ClassCastException.
 */
package kr.solvavik.abouthere.ui.myinfo.signout

import androidx.lifecycle.ViewModelStoreOwner

class ViewOwnerProducer(private val ownerProducer: () -> Any) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
