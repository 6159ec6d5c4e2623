/*
 * Sends one-shot UI events through a buffered channel from coroutines in the given scope.
 */
package kr.solvavik.abouthere.base.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class BaseUiFlow<T : BaseUiFlowData>(
    private val scope: CoroutineScope
) {
    private val channel = Channel<T>(Channel.BUFFERED)
    /**
     * Each event reaches one collector, and events sent before anyone collects wait in the buffer.
     */
    val flow: Flow<T> = channel.receiveAsFlow()

    fun emit(flow: T): Job = scope.launch {
        channel.send(flow)
    }
}
