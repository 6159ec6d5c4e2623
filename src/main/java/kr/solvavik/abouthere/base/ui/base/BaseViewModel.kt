/*
 * Base ViewModel that logs its class name on clearing and offers viewModelIn helpers, which
 * collect a result Flow in viewModelScope, so collection ends when the ViewModel is cleared. Each
 * helper runs block through onEachResultState, passing the lambda's receiver as both block's
 * receiver and its argument.
 */
package kr.solvavik.abouthere.base.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.domain.model.GcResultState
import kr.solvavik.abouthere.network.onEachResultState
import kr.solvavik.abouthere.network.converter.onEachResultState
import kr.solvavik.lib.gclog.gcLogD

open class BaseViewModel: ViewModel() {

    override fun onCleared() {
        super.onCleared()
        gcLogD(javaClass.simpleName)
    }

    fun <T> Flow<GCResult<T>>.viewModelIn(block: GcResultState<T>.(GcResultState<T>) -> Unit) {
        onEachResultState<T> { block(this) }.launchIn(viewModelScope)
    }

    /**
     * JvmName gives each overload its own JVM name, since after erasure all three take a Flow and
     * a function.
     */
    @JvmName("viewModelInFlow")
    fun <T> viewModelIn(flow: Flow<GCResult<T>>, block: GcResultState<T>.(GcResultState<T>) -> Unit) = flow.viewModelIn(block)

    /** The app module's non-generic result (network.model.GCResult): T is the success data the block reads. */
    @JvmName("viewModelInAppResult")
    fun <T> viewModelIn(
        flow: Flow<kr.solvavik.abouthere.network.model.GCResult>,
        block: kr.solvavik.abouthere.network.model.GcResultState<T>.(kr.solvavik.abouthere.network.model.GcResultState<T>) -> Unit,
    ) {
        flow.onEachResultState<T> { block(this) }.launchIn(viewModelScope)
    }
}
