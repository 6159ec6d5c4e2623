/*
 * Provides CreationExtras from the given producer. If no producer was supplied, it falls back to
 * the activity's defaultViewModelCreationExtras.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
