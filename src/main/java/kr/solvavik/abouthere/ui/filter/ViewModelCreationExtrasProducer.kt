/*
 * Supplies CreationExtras for a ViewModel lookup. It uses the given producer when one exists and
 * falls back to the activity's defaults when the producer is null.
 */
package kr.solvavik.abouthere.ui.filter

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasProducer(
        private val extrasProducer: (() -> CreationExtras)?,
        private val activity: ComponentActivity): () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
