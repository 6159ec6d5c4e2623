/*
 * Supplies the activity's default ViewModel factory as a lambda, reading it on each call rather
 * than holding it from construction.
 */
package kr.solvavik.abouthere.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityDefaultFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
