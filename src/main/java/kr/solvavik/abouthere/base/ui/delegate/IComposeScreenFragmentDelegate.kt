/*
 * Defines the fragment screen delegate, adding first-onResume and clear hooks to the common,
 * dialog and lifecycle-owner contracts.
 */
package kr.solvavik.abouthere.base.ui.delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.manager.IDialogManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.ui.compose.IUiCommon
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData

interface IComposeScreenFragmentDelegate :
    IScreenFragment, IScreenFirstOnResume, IScreenOnClear, IScreenCommon, IScreenDialog, IScreenLifecycleOwner {
    /**
     * lifecycleOwner is nullable while fragment is not, so the owner can be supplied separately
     * from the fragment itself. showToastMessage receives the ToastViewUiData to display.
     */
    fun screenDelegation(
        fragment : Fragment,
        lifecycleOwner: LifecycleOwner?,
        dialogManager : IDialogManager,
        commonEffect : Flow<IUiCommon>,
        appConfig: IAppConfig,
        analyticsManager: AnalyticsAction,
        userManager: IUserManager,
        showToastMessage:(toastViewUiData: ToastViewUiData) -> Unit
    )
}
