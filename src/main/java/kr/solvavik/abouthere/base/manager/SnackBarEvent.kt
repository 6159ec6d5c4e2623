/*
 * One snackbar request; a non-null onAction shows it indefinitely and ignores duration.
 */
package kr.solvavik.abouthere.base.manager

import com.google.android.material.snackbar.Snackbar

data class SnackBarEvent(
    val text: String,
    val duration: Int = Snackbar.LENGTH_SHORT,
    val confirm: String = "확인",
    val onAction: (() -> Unit)? = null
)
