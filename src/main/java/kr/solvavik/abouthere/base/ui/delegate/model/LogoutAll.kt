/*
 * A single shared IUiCommon value with no data, so every reference is equal.
 */
package kr.solvavik.abouthere.base.ui.delegate.model

import kr.solvavik.abouthere.base.ui.compose.IUiCommon

data object LogoutAll: IUiCommon
