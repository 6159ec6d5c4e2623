/*
 * Connects a bottom sheet screen to shared dialogs. screenDelegation stores the context, lifecycle
 * owner, dialog manager and a flow of common UI effects, then registers a lifecycle observer. On
 * ON_CREATE that observer collects the flow through flowWithResumed and turns each Progress,
 * YDSDialogShow or ErrorDialogShow effect into a progress dialog change or a dialog. On ON_DESTROY
 * it dismisses the progress and error dialogs and removes the observers it registered. The show
 * methods work through the stored context and dialog manager, so they do nothing while the context
 * is null.
 */
package kr.solvavik.abouthere.base.ui.delegate

import android.app.Dialog
import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.base.extension.flowWithResumed
import kr.solvavik.abouthere.base.manager.IDialogManager
import kr.solvavik.abouthere.base.model.ErrorDialog
import kr.solvavik.abouthere.base.ui.compose.IUiCommon
import kr.solvavik.abouthere.base.ui.delegate.model.ErrorDialogShow
import kr.solvavik.abouthere.base.ui.delegate.model.Progress
import kr.solvavik.abouthere.base.ui.delegate.model.YDSDialogShow
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.dialog.GraceTimeProgressDialog
import kr.solvavik.abouthere.common.ui.extension.getActivity
import kr.solvavik.abouthere.common.ui_compose.components.dialog.ydsDialogShow
import kr.solvavik.abouthere.common.ui_compose.extension.composableLifecycle
import kr.solvavik.lib.gclog.gcLogD

class ComposeBottomSheetDialogFragmentDelegate : IComposeScreenBottomSheetDialogFragmentDelegate {

    private var context: Context? = null
    /**
     * Created only when screenDelegation receives a non-null context; otherwise it stays null and
     * every Progress effect is silently ignored.
     */
    private var progressDialog: GraceTimeProgressDialog? = null
    /**
     * Holds the last dialog returned by the dialog manager, so a second error dialog is suppressed
     * while this one shows and it can be dismissed on destroy.
     */
    private var errorDialog: Dialog? = null
    private var dialogManager: IDialogManager? = null
    private var commonEffect: Flow<IUiCommon>? = null
    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Lets ON_DESTROY remove what screenDelegation added; each extra call to screenDelegation
     * appends one more observer.
     */
    private var observers = mutableListOf<LifecycleObserver>()

    @Composable
    override fun AddLifecycleObserver(observer: (LifecycleOwner, Lifecycle.Event) -> Unit) {
        // Registers the callback against the composition's own lifecycle owner, not the
        // lifecycleOwner stored by screenDelegation.
        LocalLifecycleOwner.current.composableLifecycle(observer)
    }

    override fun screenDelegation(
        context: Context?,
        lifecycleOwner: LifecycleOwner?,
        dialogManager: IDialogManager,
        commonEffect: Flow<IUiCommon>,
    ) {
        gcLogD("initialized")

        this.context = context
        this.dialogManager = dialogManager
        this.commonEffect = commonEffect
        this.lifecycleOwner = lifecycleOwner

        context?.let {
            // The progress dialog gets the same lifecycle owner as the observer below.
            progressDialog = GraceTimeProgressDialog(it).apply {
                setLifecycleOwner(lifecycleOwner)
            }
        }
        lifecycleOwner?.lifecycle?.let { lifecycle ->
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        progressDialog?.dismiss()
                        errorDialog?.dismiss()

                        // Removes every observer collected so far from this lifecycle, including
                        // the one currently running.
                        observers.forEach {
                            lifecycle.removeObserver(it)
                        }
                    }

                    Lifecycle.Event.ON_CREATE -> {
                        // A lifecycle replays earlier events to a newly added observer, so
                        // collection still starts when the owner is already past CREATED at
                        // registration.
                        commonEffect.flowWithResumed(lifecycle) { commonEffect ->
                            gcLogD("commonEffect: $commonEffect")
                            if (commonEffect is Progress) {
                                // For example, isLoading true with isNotProgress true shows the
                                // dialog without progress, isLoading true with isNotProgress false
                                // shows it normally, and isLoading false dismisses it whatever
                                // isNotProgress is.
                                if (commonEffect.isLoading && commonEffect.isNotProgress) {
                                    progressDialog?.showNotProgress()
                                } else if (commonEffect.isLoading && commonEffect.isNotProgress.not()) {
                                    progressDialog?.show()
                                } else {
                                    progressDialog?.dismiss()
                                }
                            } else if (commonEffect is YDSDialogShow) {
                                // Uses the context captured when screenDelegation ran, not the
                                // field.
                                context.ydsDialogShow(commonEffect.builderApply)
                            } else if (commonEffect is ErrorDialogShow) {
                                // This local shadows the errorDialog field; it is the model, not
                                // the shown dialog.
                                val errorDialog = (commonEffect).errorDialog

                                showErrorDialog(
                                    title = errorDialog.title,
                                    message = getMessage(errorDialog),
                                    onClickConfirm = errorDialog.onClickConfirm
                                )
                            }
                        }
                    }

                    else -> {

                    }
                }
            }

            lifecycle.addObserver(observer)
            observers.add(observer)
        }
    }

    override fun getMessage(data: ErrorDialog): String {
        // A resource id takes priority over plain text, and a failed lookup returns an empty
        // string instead of falling back to data.message.
        return if(data.messageRes != null) {
            try {
                ResourceContext.getString(data.messageRes).also {
                    gcLogD("getMessage: $it")
                }
            } catch (e: Exception) {
                ""
            }
        } else {
            data.message
        }
    }

    override fun showErrorDialog(title: String?, message: String, onClickConfirm: (() -> Unit)?) {
        // Only one error dialog shows at a time; a request made while one is showing is dropped,
        // along with its title, message and confirm callback.
        if(errorDialog != null && errorDialog?.isShowing == true) {
            // error dialog is already showing
        } else {
            gcLogD("showErrorDialog: $title, $message")
            context?.let {
                errorDialog = dialogManager?.showErrorDialog(it, title, message, onClickConfirm)
            }
        }
    }

    override fun showLoginDialog(resultContent: ActivityResultLauncher<Intent>?) {
        context?.let {
            dialogManager?.showLoginDialog(it, resultContent)
        }
    }

    override fun showShareDialog(
        templateId: Long,
        kakaoParams: HashMap<String, String>,
        smsMessage: String,
        useSms: Boolean,
        shareCategory: String?,
        classification: String?,
        productId: Int?,
        productName: String?
    ) {
        // The share dialog needs a support fragment manager, so the context is resolved to its
        // activity; if that is not an AppCompatActivity, nothing is shown.
        val activity = context?.getActivity() as? AppCompatActivity
        activity?.let {
            dialogManager?.showShareDialog(
                context = it,
                fragmentManager = it.supportFragmentManager,
                templateId = templateId,
                kakaoParams = kakaoParams,
                smsMessage = smsMessage,
                useSms = useSms,
                shareCategory = shareCategory,
                classification = classification,
                productId = productId,
                productName = productName
            )
        }
    }

    /**
     * Null until screenDelegation has stored a flow.
     */
    override fun commonEffectFlow(): Flow<IUiCommon>? {
        return commonEffect
    }
}
