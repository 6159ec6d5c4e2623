/*
 * Hosts a Compose map-detail screen for a foreign place in a Hilt-injected fragment, wired to a
 * view model through a state, event and effect contract. The screen draws the view model's state,
 * collected with lifecycle awareness, and sends back-navigation and room-select clicks to the view
 * model. Effects come back through handleEffect, which acts only on FinishActivity: it may set a
 * result code, then finishes the host activity.
 */
package kr.solvavik.abouthere.foreign.presentation.map.detail

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.ui.delegate.ComposeFragmentDelegate

@AndroidEntryPoint
internal class ForeignPlaceDetailMapFragment :
    Hilt_ForeignPlaceDetailMapFragment<ForeignPlaceDetailMapContract.UiEvent, ForeignPlaceDetailMapContract.UiState, ForeignPlaceDetailMapContract.UiEffect, ForeignPlaceDetailMapViewModel>(
        ComposeFragmentDelegate()
    ) {

    companion object {
        const val ZOOM_LEVEL = 14f
        const val ANCHOR_X = 0.5f
        const val ANCHOR_Y = 0.75f
        const val CIRCLE_RADIUS = 200.0
        const val TOAST_MESSAGE_DURATION = 3000 * 1
    }

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    override val viewModel: ForeignPlaceDetailMapViewModel by viewModels()

    @Composable
    override fun CreateContent() {
        ForeignPlaceDetailMapScreen(
            state = viewModel.state.collectAsStateWithLifecycle().value,
            setEventReceiver = {
                topNavigationBack = { viewModel.onClickTopNavigationBack() }
                roomSelectButton = { viewModel.onClickRoomSelectButton() }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view model's toast state once the superclass has finished its own view
        // teardown.
        viewModel.clearToast()
    }

    private fun handleFinishActivity(effect: ForeignPlaceDetailMapContract.UiEffect.FinishActivity) {
        activity?.run {
            // A null resultCode finishes the activity without setting a result, and with no
            // attached activity nothing happens at all.
            effect.resultCode?.run {
                setResult(this)
            }
            finish()
        }
    }

    override fun handleEffect(effect: ForeignPlaceDetailMapContract.UiEffect) {
        when (effect) {
            is ForeignPlaceDetailMapContract.UiEffect.FinishActivity -> {
                handleFinishActivity(effect = effect)
            }

            else -> Unit
        }
    }
}
