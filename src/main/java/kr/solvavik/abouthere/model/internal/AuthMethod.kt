/*
 * Lists phone and email as authentication methods, each carrying a string resource id for its
 * title.
 */
package kr.solvavik.abouthere.model.internal

import androidx.annotation.StringRes

import kr.solvavik.abouthere.common.ui.R

enum class AuthMethod(@StringRes val titleRes: Int) {
        PHONE(titleRes = R.string.password_reset_auth_method_phone),
        EMAIL(titleRes = R.string.password_reset_auth_method_email);
}
