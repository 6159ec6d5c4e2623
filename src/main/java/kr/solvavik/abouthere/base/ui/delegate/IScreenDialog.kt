/*
 * Declares the dialog actions a screen offers: sharing, login, error display, and turning an
 * ErrorDialog into message text.
 */
package kr.solvavik.abouthere.base.ui.delegate

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import kr.solvavik.abouthere.base.model.ErrorDialog

interface IScreenDialog {
    /**
     * SMS sharing is on by default, and the category, classification and product fields may be
     * left null.
     */
    fun showShareDialog(
        templateId: Long,
        kakaoParams: HashMap<String, String>,
        smsMessage: String,
        useSms: Boolean = true,
        shareCategory: String? = null,
        classification: String? = null,
        productId: Int? = null,
        productName: String? = null,
    )

    fun showLoginDialog(resultContent: ActivityResultLauncher<Intent>? = null)

    /**
     * onClickConfirm has no default, so callers must pass it explicitly, even as null.
     */
    fun showErrorDialog(
        title: String? = null,
        message: String,
        onClickConfirm: (() -> Unit)?,
    )

    fun getMessage(data: ErrorDialog): String
}
