package kr.solvavik.abouthere.notice.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.gtm.event.YH_AL
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.ui.delegate.ComposeActivityDelegate
import kr.solvavik.abouthere.notice.presentation.NotificationBoxContract.UiEffect
import kr.solvavik.abouthere.notice.presentation.NotificationBoxContract.UiEvent
import kr.solvavik.abouthere.notice.presentation.NotificationBoxContract.UiState
import kr.solvavik.lib.gclog.gcLogD

@AndroidEntryPoint
class NotificationBoxActivity : ComposeHiltActivity<UiEvent, UiState, UiEffect, NotificationBoxViewModel>(ComposeActivityDelegate()) {

    companion object {
        /**
         * A null context is ignored and nothing is started.
         */
        fun startActivity(context: Context?) {
            if (context != null) {
                val intent = Intent(context, NotificationBoxActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    override val viewModel: NotificationBoxViewModel by viewModels()

    @Inject
    @ResultActivityForActivity
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    @Inject
    @BaseQualifier
    lateinit var schemeAction: ISchemeAction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses go through closeScreen so the exit event is logged before finishing; the
        // callback is tied to this activity's lifecycle and is always enabled.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeScreen()
            }
        })
    }

    @Composable
    override fun RenderContent() {
        val uiState by viewModel.state.collectAsStateWithLifecycle()

        NotificationBoxScreen(
            uiState = uiState,

            onClick = {
                refreshList = {
                    viewModel.getNotificationList(
                        viewModel.state.value.selectedTabPos,
                        viewModel.getTabKey(viewModel.state.value.selectedTabPos),
                        true
                    )
                }
                showLogin = {
                    viewModel.openLogin {
                        // Runs only after login returns RESULT_OK, so the list is reloaded for the
                        // logged-in user; a cancelled login leaves the current state as is.
                        viewModel.initNotifications()
                    }
                }
                onBackPressed = { closeScreen() }
                onClickedTab = { pos, tab ->
                    gcLogD("LazyColumn onClickedTab $pos, $tab")
                    // click log
                    val prevTab = viewModel.state.value.tabItems?.getOrNull(viewModel.state.value.selectedTabPos)?.title ?: ""
                    viewModel.sendLogEvent(YH_AL.YH_AL_18(prevTab = prevTab, curTab = tab.title, index = pos.toStringOrNull()))

                    if (viewModel.state.value.selectedTabPos != pos) {
                        // Only a different tab triggers a fresh load, so tapping the already
                        // selected tab sends the click log again but leaves the list unchanged.
                        viewModel.getNotificationList(pos, tab.key)
                    }
                }
                dismissTooltip = { viewModel.dismissTooltip() }
                onClickedItem = { item, index ->
                    viewModel.sendScheme(item.link)
                    lifecycleScope.launch {
                        // The scheme is sent first and the read update runs in lifecycleScope, so
                        // a read still in progress is cancelled when this activity is destroyed.
                        viewModel.readNotificationItem(item, index)
                    }
                }
                willRemoveAction = {
                    gcLogD("onClickCard willRemoveAction : $it")
                    viewModel.changeActiveRemovedAnimation(it)
                }
                onDismissedItem = { item, index ->
                    viewModel.deleteNotificationItem(item, index)
                }
            }
        )
    }

    override fun handleEffect(effect: UiEffect) {
        gcLogD("handleEffect: $effect")
        when (effect) {
            is UiEffect.Finish -> finish()
            is UiEffect.OpenLogin -> {
                dialogManager.showLoginScreen(
                    this,
                    resultActivityDelegate.onActivityResult { result ->
                        if (result.resultCode == RESULT_OK) {
                            // doAfterLogin is nullable, so a successful login with no follow-up
                            // action does nothing more.
                            effect.doAfterLogin?.invoke()
                        }
                    }
                )
            }
            is UiEffect.SendScheme -> {
                // A null link is ignored, so an item without a link only gets marked as read.
                effect.link?.let { schemeAction.sendScheme(this, link = it) }
            }
        }
    }

    override fun setDefaultTransAnimation() {
        // Opens with a push-from-right transition instead of the default one.
        setActivityTransOptions(ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_RIGHT))
    }

    fun closeScreen() {
        viewModel.sendLogEvent(YH_AL.YH_AL_17())
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including a return from a screen opened through a scheme or from
        // login, not only on first display.
        viewModel.sendLogEvent(YH_AL.YH_AL_15())
    }
}
