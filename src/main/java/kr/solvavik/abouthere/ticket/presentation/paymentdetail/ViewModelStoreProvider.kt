/*
 * Supplies the activity's ViewModelStore when invoked, read at call time rather than at
 * construction.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
