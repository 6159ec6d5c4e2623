/*
 * Builds a fragment's whole screen in code as a Compose view and wires it to a view model and
 * shared app services. onCreateView collects the view model's effect flow for handleEffect and
 * hands the common effects, managers and a toast callback to screenDelegation. It then renders the
 * subclass's CreateContent inside GCTheme with a centered toast overlay and an optional back
 * handler. Subclasses supply viewModel and CreateContent, and may override handleEffect.
 */
package kr.solvavik.abouthere.base.ui.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import javax.inject.Inject
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.extension.flowWithResumed
import kr.solvavik.abouthere.base.manager.IDialogManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.ui.delegate.IComposeScreenFragmentDelegate
import kr.solvavik.abouthere.common.yds.components.toast.ToastMessage
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

/**
 * Members of IComposeScreenFragmentDelegate are forwarded to the constructor's delegate object, so
 * each subclass chooses which delegate handles common screen behavior.
 */
abstract class ComposeBaseFragment<Event : IUiEvent, State : IUiState, Effect : IUiEffect, M : ComposeBaseViewModel<Event, State, Effect>>(
	delegate: IComposeScreenFragmentDelegate
) : Fragment(), IComposeScreenFragmentDelegate by delegate {
    /**
     * All the injected lateinit fields are read in onCreateView, so injection has to finish before
     * the view is created, or access throws UninitializedPropertyAccessException.
     */
    @Inject
    @BaseQualifier
    lateinit var appConfig: IAppConfig

    /**
     * Common
     */
    @Inject
    @BaseQualifier
    lateinit var analyticsManager: AnalyticsAction

    @Inject
    lateinit var toastManager: ToastManager

    @Inject
    @BaseQualifier
    lateinit var dialogManager: IDialogManager

    @Inject
    @BaseQualifier
    lateinit var userManager: IUserManager

    /**
     * 컴포즈 라벨 표시 여부
     */
    var isShowComposeLabel by mutableStateOf(true)

    @Inject
    lateinit var eventBus: EventBus

    /**
     * Both its effect and its commonEffect flows are consumed in onCreateView.
     */
    abstract val viewModel: ComposeBaseViewModel<Event, State, Effect>

    @Composable
    abstract fun CreateContent()

    /**
     * Does nothing unless overridden, and it only receives effects while collection bound to the
     * view lifecycle is running.
     */
    open fun handleEffect(effect: Effect) {}

    /**
     * The view is built fully in code as a ComposeView; subclasses only supply CreateContent and,
     * optionally, handleEffect.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Each onCreateView call builds a new ComposeView, so its collectors are bound to the new
        // viewLifecycleOwner.
        return ComposeView(requireContext()).apply {

            /**
             * 각 자식 ViewModel 에서 발생한 Effect 처리
             */
            viewModel.effect.flowWithResumed(viewLifecycleOwner.lifecycle) {
                handleEffect(it)
            }

            // Holds toast state for this view only; a new value set by the showToastMessage
            // callback recomposes ToastMessage.
            var toastUiData by mutableStateOf(ToastViewUiData())

            /**
             * Common 처리 위임
             */
            screenDelegation(
                fragment = this@ComposeBaseFragment,
                lifecycleOwner = viewLifecycleOwner
                , dialogManager = dialogManager
                , commonEffect = viewModel.commonEffect
                , appConfig = appConfig
                , analyticsManager = analyticsManager
                , userManager = userManager
                , showToastMessage = {
                    toastUiData = it
                }
            )

            /**
             * 화면 빌드
             */
            setContent {
                GCTheme {
                    Box(modifier = Modifier.fillMaxSize()) {
                        CreateContent()
                        // ToastMessage is declared after CreateContent in the Box, so it draws on
                        // top of the content and is centered.
                        ToastMessage(Modifier.align(Alignment.Center), toastUiData)
                    }
                    // BackHandler is registered only when onBackPressed is non-null, and it
                    // follows backPressedCallbackEnabled on each recomposition.
                    onBackPressed?.let { onBack ->
                        BackHandler(
                            enabled = backPressedCallbackEnabled,
                            onBack = onBack
                        )
                    }
                }
            }
        }
    }
}
