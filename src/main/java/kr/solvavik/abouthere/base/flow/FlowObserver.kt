package kr.solvavik.abouthere.base.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Collects the flow (its onEach steps) while the owner is at least STARTED: collection stops on
 * stop and starts again from a fresh collection on the next start, and ends when the owner is
 * destroyed.
 */
fun <T> Flow<T>.observeInLifecycle(lifecycleOwner: LifecycleOwner): Job =
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect()
        }
    }
