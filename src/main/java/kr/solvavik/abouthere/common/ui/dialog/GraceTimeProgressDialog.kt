/*
 * Shows a full-screen, non-cancelable dialog at once, but reveals its progress indicator only
 * after a grace delay. show() cancels any pending reveal and launches a new delayed one in the
 * lifecycle owner's scope; dismiss() cancels it and hides the indicator. If the dialog closes
 * within the delay, the spinner never appears. showNotProgress marks the delayed reveal to be
 * skipped, and hideLoading clears that mark.
 */
package kr.solvavik.abouthere.common.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.databinding.DialogGraceTimeProgressBinding
import kr.solvavik.abouthere.common.ui.extension.getActivity
import kr.solvavik.lib.gclog.gcLogD

/**
 * 유예시간이 있는 로딩 다이얼로그
 *
 */
class GraceTimeProgressDialog(context: Context) : Dialog(context, R.style.Theme_Transparent_DefaultTheme) {

    private val tag: String = GraceTimeProgressDialog::class.java.simpleName
    private val binding = DialogGraceTimeProgressBinding.inflate(LayoutInflater.from(context))

    companion object {
        // Grace delay in milliseconds: 400 ms.
        const val LOADING_GRACE_TIME = 400L
    }

    /**
     * When true, showLoading returns early, so the dialog stays up without a spinner.
     */
    private var isNotProgress = false
    private var loadingJob: Job? = null
    private var lifecycleOwner: LifecycleOwner? = null

    init {
        // Falls back to the activity only when it is a ComponentActivity; otherwise the owner
        // stays null until setLifecycleOwner supplies one.
        lifecycleOwner = context.getActivity() as? ComponentActivity
        setContentView(binding.root)
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
        this.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        this.window?.decorView?.run {
          systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        // Starts hidden so the indicator appears only through the delayed reveal.
        hideLoading()
    }

    fun hideLoading() {
        binding.progress.setProgressVisibility(View.GONE)
        binding.progress.visibility = View.GONE
        isNotProgress = false
    }

    fun showLoading() {
        gcLogD(tag, "showLoading isNotProgress:$isNotProgress")
        if (isNotProgress) return
        binding.progress.setProgressVisibility(View.VISIBLE)
        binding.progress.visibility = View.VISIBLE
    }

    override fun dismiss() {
        gcLogD(tag, "dismiss")
        // Cancelling first keeps a pending reveal from showing the spinner after the dialog
        // closes.
        loadingJob?.cancel()
        hideLoading()
        if (isShowing) super.dismiss()
    }

    override fun show() {
        gcLogD(tag, "show")
        // Restarts the wait on repeated show() calls instead of stacking reveals.
        loadingJob?.cancel()
        // With a null owner no job starts and the indicator stays hidden; otherwise the block runs
        // only while the owner is resumed.
        loadingJob = lifecycleOwner?.lifecycleScope?.launchWhenResumed {
            delay(LOADING_GRACE_TIME)
            showLoading()
        }
        super.show()

    }

    fun showNotProgress() {
        gcLogD(tag, "showNotProgress")
        // Set before show() so the reveal launched there sees it.
        isNotProgress = true
        show()
    }

    fun setLifecycleOwner(lifecycleObserver: LifecycleOwner?) {
        // A null argument keeps the current owner; a new owner affects only later show() calls.
        lifecycleObserver ?: return
        lifecycleOwner = lifecycleObserver
    }

}
