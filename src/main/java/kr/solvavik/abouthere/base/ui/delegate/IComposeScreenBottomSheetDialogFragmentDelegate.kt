/*
 * Defines the bottom-sheet dialog fragment delegate. screenDelegation takes a nullable context and
 * lifecycle owner, together with the dialog manager and the common effect flow.
 */
package kr.solvavik.abouthere.base.ui.delegate

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.base.manager.IDialogManager
import kr.solvavik.abouthere.base.ui.compose.IUiCommon

interface IComposeScreenBottomSheetDialogFragmentDelegate:
    IScreenCommon, IScreenDialog, IScreenLifecycleOwner {
    fun screenDelegation(
        context: Context?,
        lifecycleOwner: LifecycleOwner?,
        dialogManager: IDialogManager,
        commonEffect: Flow<IUiCommon>
    )
}
