/*
 * Carries a YDSDialogBuilder configuration lambda as an IUiCommon value, and lambdas compare only
 * by identity.
 */
package kr.solvavik.abouthere.base.ui.delegate.model

import kr.solvavik.abouthere.base.ui.compose.IUiCommon
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogBuilder

data class YDSDialogShow(
    val builderApply: YDSDialogBuilder.() -> Unit
): IUiCommon
