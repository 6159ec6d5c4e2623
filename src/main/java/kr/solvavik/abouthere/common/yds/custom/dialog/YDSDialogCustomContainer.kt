/*
 * Sends dialog ui data to the matching custom composable and passes the click callback along
 * unchanged.
 */
package kr.solvavik.abouthere.common.yds.custom.dialog

import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.components.dialog.model.IYDSDialogUiData

@Composable
fun YDSDialogCustomComponentContainer(
    data: IYDSDialogUiData?,
    onClick: ((IYDSDialogUiData) -> Unit)? = null
) {
    // Only ChoiceAuthType is handled, so null or any other IYDSDialogUiData draws nothing.
    when(data) {
        is YDSDialogCustomUiData.ChoiceAuthType -> {
            YDSDialogCustomChoiceAuthType(data, onClick)
        }
    }
}
