/*
 * Pairs a mutable first-resume flag with a composable that takes a resume callback.
 */
package kr.solvavik.abouthere.base.ui.delegate

import androidx.compose.runtime.Composable

interface IScreenFirstOnResume {
    var isFirstOnResume: Boolean

    @Composable
    fun FirstOnResume(onResume: () -> Unit)
}
