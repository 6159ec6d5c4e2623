/*
 * Wraps ToastViewUiData in a data class so it can travel as an IUiCommon value.
 */
package kr.solvavik.abouthere.base.ui.delegate.model

import kr.solvavik.abouthere.base.ui.compose.IUiCommon
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData

data class YDSToastShow(
    val toastViewUiData: ToastViewUiData
) : IUiCommon
