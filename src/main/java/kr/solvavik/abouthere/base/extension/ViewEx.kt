package kr.solvavik.abouthere.base.extension

import android.view.View

import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner

import kotlinx.coroutines.Job

import kr.solvavik.abouthere.base.manager.window.GCWindowManager

fun View.collectWindowState(collecting: (GCWindowManager.WindowState) -> Unit) {
    var collectJob: Job? = null

    // When already attached, collection starts now; otherwise it waits for the first attach.
    if (ViewCompat.isAttachedToWindow(this)) {
        collectJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launchWhenStarted {
            GCWindowManager.collectWindowState { collecting(it) }
        }
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                // The listener stays registered: each attach starts a collector and each detach cancels it.
                collectJob = (view?.let { it.findViewTreeLifecycleOwner() }
                    ?.lifecycleScope?.launchWhenStarted {
                        GCWindowManager.collectWindowState { collecting(it) }
                    })
            }

            override fun onViewDetachedFromWindow(view: View) {
                collectJob?.cancel()
                collectJob = null
            }

        })
    }

    // This is checked once. A view that is not attached gets no detach listener here; its attach
    // listener cancels the job it started when the view detaches.
    if (!ViewCompat.isAttachedToWindow(this)) {
        collectJob?.cancel()
        collectJob = null
    } else {

        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
            }

            // Cancelling on detach stops the collector from outliving the view.
            override fun onViewDetachedFromWindow(view: View) {
                removeOnAttachStateChangeListener(/* listener = */ this)
                collectJob?.cancel()
                collectJob = null
            }
        })
    }
}
