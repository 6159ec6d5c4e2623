/*
 * Defines the activity-level screen delegate, combining the activity, common, scheme, dialog,
 * restart, fold and lifecycle-owner contracts into one type.
 */
package kr.solvavik.abouthere.base.ui.delegate

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.IBrazeManager
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.manager.IDialogManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay
import kr.solvavik.abouthere.base.ui.compose.IUiCommon
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.lib.preference.PreferencesManager

interface IComposeScreenActivityDelegate :
    IScreenActivity, IScreenCommon, IScreenScheme, IScreenDialog,
    IScreenRestart, IScreenFold, IScreenLifecycleOwner {
    /**
     * Hands the delegate the activity and all its collaborators in one call. commonEffect is the
     * same Flow<IUiCommon> type that ComposeViewModelDelegate exposes. showToastMessage is the
     * callback that receives ToastViewUiData to display.
     */
    fun screenDelegation(
        activity : AppCompatActivity,
        commonEffect : Flow<IUiCommon>,
        dialogManager : IDialogManager,
        appConfig: IAppConfig,
        schemeGateway: ISchemeGateWay,
        brazeManager : IBrazeManager,
        eventBus : EventBus,
        preferencesManager: PreferencesManager,
        analyticsManager: AnalyticsAction,
        userManager: IUserManager,
        showToastMessage:(toastViewUiData: ToastViewUiData) -> Unit
    )
}
