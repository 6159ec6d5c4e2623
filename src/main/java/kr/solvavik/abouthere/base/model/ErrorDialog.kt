/*
 * Holds a dialog's optional title, its message text or a resource id, and an optional confirm
 * callback.
 */
package kr.solvavik.abouthere.base.model

import java.io.Serializable

data class ErrorDialog(
    val title: String? = null,
    val message: String = "",
    val onClickConfirm: (() -> Unit)? = null,
    val messageRes: Int? = null
): Serializable
