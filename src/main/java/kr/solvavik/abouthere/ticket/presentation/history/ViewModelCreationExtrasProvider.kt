/*
 * Supplies creation extras for a view model lookup, using the given producer when one exists and
 * otherwise the activity's default extras.
 */
package kr.solvavik.abouthere.ticket.presentation.history

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity : ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
