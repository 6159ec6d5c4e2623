/*
 * Suspends the caller until the Animator ends, resuming normally after a plain finish and
 * cancelling the waiting coroutine if the animation was cancelled; cancelling the coroutine in
 * turn cancels the animator.
 */
package kr.solvavik.abouthere.common.ui.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Animator 실행 완료 대기하기
 */
suspend fun Animator.awaitEnd() {
    suspendCancellableCoroutine<Unit> { cont ->
        cont.invokeOnCancellation { cancel() }
        addListener(object : AnimatorListenerAdapter() {
            // Cleared by onAnimationCancel, which runs before onAnimationEnd, so the end handler
            // knows the run was cancelled.
            var notCancelled = true
            override fun onAnimationEnd(animation: Animator) {
                animation.removeListener(this)
                if (cont.isActive) {
                    if (notCancelled) {
                        cont.resume(Unit) {
                        }
                    } else if (!notCancelled) {
                        cont.cancel()
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                notCancelled = false
            }
        })
    }
}
