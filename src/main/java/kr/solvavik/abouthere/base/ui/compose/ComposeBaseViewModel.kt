/*
 * Events go into a channel and are folded by the subclass's reduceState into state that is
 * collected in viewModelScope from construction, while one-off effects travel through a second
 * channel and common effects come from the delegate.
 */
package kr.solvavik.abouthere.base.ui.compose

import androidx.lifecycle.viewModelScope
import kr.solvavik.abouthere.base.ui.base.BaseViewModel
import kr.solvavik.abouthere.base.ui.delegate.IComposeViewModelDelegate
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

abstract class ComposeBaseViewModel<Event : IUiEvent, State : IUiState, Effect : IUiEffect>(
    initialState : State,
    private val delegate: IComposeViewModelDelegate
) : BaseViewModel(), IComposeViewModelDelegate by delegate {

    /**
     * The default channel has no buffer, so each send waits until the eager state collector takes
     * the event.
     */
    private val eventChannel = Channel<Event>()
    // Each posted event is folded into the current state through reduceState
    private val stateFlow: StateFlow<State> = eventChannel.receiveAsFlow()
        .runningFold(initialState, ::reduceState)
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            initialState
        )

    /**
     * Read through receiveAsFlow, each effect reaches only one collector, and sends wait while
     * none is collecting.
     */
    private val effectChannel = Channel<Effect>()
    private val effectFlow = effectChannel.receiveAsFlow()

    /**
     * runningFold calls this once per event, in arrival order, and waits for each result before
     * taking the next event.
     */
    abstract suspend fun reduceState(current: State, event: Event): State

    /**
     * Launching lets non-suspending callers post, and the new state appears only after this
     * returns.
     */
    fun postEvent(event: Event) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    fun postEffect(effect: Effect) {
        viewModelScope.launch {
            effectChannel.send(effect)
        }
    }

    suspend fun sendEvent(event: Event) {
        eventChannel.send(event)
    }

    suspend fun sendEffect(effect: Effect) {
        effectChannel.send(effect)
    }

    override val commonEffect: Flow<IUiCommon> get() = delegate.commonEffect
    val state get() = stateFlow
    val effect get() = effectFlow
}
