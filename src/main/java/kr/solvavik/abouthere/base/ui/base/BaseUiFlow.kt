/*
 * Lets code emit UI events from any context: emit launches a send in scope onto a buffered
 * Channel, and receiveAsFlow delivers each event to only one collector.
 */
package kr.solvavik.abouthere.base.ui.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

// UI 로직 관련 소스
class BaseUiFlow<T>(private val scope: CoroutineScope) {
    private val channel = Channel<T>(Channel.BUFFERED)
    val flow = channel.receiveAsFlow()

    fun emit(flow: T) = scope.launch {
        channel.send(flow)
    }
}
