/*
 * Base bottom-sheet fragment that inflates a data binding through the supplied factory, binds the
 * view model to it, and opens the sheet fully expanded with a capped height. onCreateDialog wires
 * the show and back-key hooks. onCreateView stores the binding and calls initView. onViewCreated
 * then observes the view model's loading, operation-progress and error streams to drive one lazily
 * built progress dialog and at most one error dialog at a time. onDestroyView clears the binding,
 * so binding only works between onCreateView and onDestroyView.
 */
package kr.solvavik.abouthere.base.ui.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.BR
import kr.solvavik.abouthere.base.dialog.BaseErrorDialogManager
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.dialog.GraceTimeProgressDialog
import kr.solvavik.abouthere.common.ui.extension.getDisplayHeight
import kr.solvavik.abouthere.common.ui.extension.globalDialogShow
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import com.google.android.material.R as MaterialR
import kr.solvavik.abouthere.common.ui.R as CommonR

/**
 * bindingFactory is always called with attachToParent false, because the fragment attaches the
 * returned root itself.
 */
abstract class BaseBindingBottomSheetDialogFragment<B : ViewDataBinding, V : AppBaseViewModel>(
    val bindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : BottomSheetDialogFragment() {


    var viewDataBinding: ViewDataBinding? = null
    /**
     * Throws if read before onCreateView has run or after onDestroyView has cleared
     * viewDataBinding.
     */
    @Suppress("UNCHECKED_CAST")
    val binding: B get() = viewDataBinding!! as B

    /**
     * Supplies the top margin subtracted from the display height, so a 2000-pixel display with a
     * 200 margin gives a max height of 1800. The default is 80 passed through toDp.
     */
    open var onChangeMaxHeightListener: () -> Int = { (80).toDp() }
    open val onShowListener: (FrameLayout) -> Unit = {}
    open val onBackPress: () -> Unit = {}

    abstract val viewModel: AppBaseViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BaseBottomSheetDialog(requireContext()).apply {
            setOnShowListener { dialog ->
                onSheetShow(dialog)
            }

            // Only ACTION_UP is matched, so onBackPress runs once per press. Returning false
            // leaves the event unconsumed, and the dialog's normal back handling still follows.
            setOnKeyListener { _, _, event ->
                if (event.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_BACK) {
                    onBackPress()
                }
                false
            }
        }
    }

    private fun onSheetShow(dialogInterface: DialogInterface) {
        (dialogInterface as? BottomSheetDialog)?.findViewById<FrameLayout>(MaterialR.id.design_bottom_sheet)?.run {
            try {
                // onShowListener runs before the behavior is configured, so a subclass cannot
                // override the values set below.
                onShowListener(this)
                BottomSheetBehavior.from(this).maxHeight =
                    calculateMaxHeight(onChangeMaxHeightListener.invoke())
                BottomSheetBehavior.from(this).state = BottomSheetBehavior.STATE_EXPANDED
                // skipCollapsed makes the sheet go straight from expanded to hidden instead of
                // stopping at the collapsed state.
                BottomSheetBehavior.from(this).skipCollapsed = true
                BottomSheetBehavior.from(this).isHideable = true
            } catch (e: Exception) {
                // Exceptions are logged and sent to Crashlytics; other Throwables caught below are
                // only logged.
                gcLogE(e)
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e: Throwable) {
                gcLogE(e)
            }
        }
    }

    fun calculateMaxHeight(marginTop: Int): Int {
        // Falls back to MATCH_PARENT when the fragment has no activity.
        return activity?.getDisplayHeight()?.minus(marginTop) ?: WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = bindingFactory(inflater, container, false).apply {
        // Setting the view lifecycle owner lets LiveData expressions in the layout update and stop
        // with the view.
        lifecycleOwner = viewLifecycleOwner
        setVariable(BR.viewModel, viewModel)
        // Assigned before initView so overrides of initView can already use binding.
        viewDataBinding = this
        initView()
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        viewDataBinding = null
        // Going through the lazy accessor builds the progress dialog here if it was never shown.
        requireProgressDialog().dismiss()
    }

    open fun initView() {}

    /**
     * Built on first access with the view lifecycle owner, so the first access must come while the
     * view exists; one instance is reused afterwards.
     */
    private val progressDialog: Lazy<GraceTimeProgressDialog> = lazy {
        GraceTimeProgressDialog(requireContext()).apply {
            setLifecycleOwner(viewLifecycleOwner)
        }
    }

    protected fun requireProgressDialog(): GraceTimeProgressDialog = progressDialog.value

    protected fun Dialog.dismissIfActive() {
        // Skips dismissal when the activity is gone or finishing.
        if (isShowing && activity?.isFinishing == false) {
            this.dismiss()
        }
    }

    private var globalDialog: GlobalDialog? = null

    private fun showErrorDialog(
        title: String?,
        message: String,
        onClickConfirm: (() -> Unit)?
    ) {
        // Keeps a single error dialog: an error arriving while one is showing is dropped, not
        // queued.
        if (globalDialog != null && globalDialog!!.isShowing) {
            return
        }
        gcLogD("message: $message")

        activity?.let {
            globalDialog = it.globalDialogShow {
                setTitle(title)
                setCancelable(false)
                addText(message)
                setPositiveButton(CommonR.string.confirm) {
                    // Dismisses before running onClickConfirm, so the callback may open another
                    // error dialog.
                    globalDialog?.dismiss()
                    onClickConfirm?.invoke()
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                requireProgressDialog().show()
            } else {
                requireProgressDialog().dismiss()
            }
        }

        // Collects while the fragment lifecycle, not the view's, is at least CREATED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isOperationProgress()
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect {
                    gcLogD("progress: $it")
                    // The pair is mapped as (true, true) to showNotProgress, (true, false) to
                    // show, and any pair with first false to dismissIfActive.
                    if (it.first && it.second) {
                        requireProgressDialog().showNotProgress()
                    } else if (it.first && !it.second) {
                        requireProgressDialog().show()
                    } else {
                        requireProgressDialog().dismissIfActive()
                    }
                }
        }

        // EventObserver delivers each error once; the showing check repeats the one inside
        // showErrorDialog.
        viewModel.isErrorDialog.observe(viewLifecycleOwner, EventObserver {
            if (globalDialog != null && globalDialog!!.isShowing) {
                return@EventObserver
            }
            showErrorDialog(
                title = it.title,
                message = BaseErrorDialogManager.getMessage(it),
                onClickConfirm = it.onClickConfirm,
            )
        })
    }
}
