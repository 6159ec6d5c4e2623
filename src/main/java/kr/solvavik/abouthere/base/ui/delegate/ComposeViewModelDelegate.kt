/*
 * Gathers one-shot UI effects from a ViewModel (progress, error dialogs, toasts, YDS dialogs and a
 * logout-all signal) into one Channel, which the screen collects through commonEffect. Each
 * ViewModel extension sends from that ViewModel's viewModelScope, so callers never suspend. Errors
 * go through getErrorDialog to become ErrorDialog models. ErrorEntity.LogoutAll is routed to
 * errorHandling instead, and emits LogoutAll rather than a dialog. Message and string lookups go
 * through ResourceContext.
 */
package kr.solvavik.abouthere.base.ui.delegate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.model.ErrorDialog
import kr.solvavik.abouthere.base.ui.compose.IUiCommon
import kr.solvavik.abouthere.base.ui.delegate.model.ErrorDialogShow
import kr.solvavik.abouthere.base.ui.delegate.model.LogoutAll
import kr.solvavik.abouthere.base.ui.delegate.model.Progress
import kr.solvavik.abouthere.base.ui.delegate.model.YDSDialogShow
import kr.solvavik.abouthere.base.ui.delegate.model.YDSToastShow
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogBuilder
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.lib.gclog.gcLogD

class ComposeViewModelDelegate : IComposeViewModelDelegate {

    /**
     * A Channel with default capacity is rendezvous: each send suspends until a collector receives
     * it. Effects sent before the screen starts collecting wait in their coroutines, and are lost
     * if viewModelScope is cancelled first.
     */
    private val effectChannel = Channel<IUiCommon>()
    /**
     * receiveAsFlow hands each effect to only one collector. With several collectors, effects are
     * split among them, not broadcast.
     */
    private val effectFlow = effectChannel.receiveAsFlow()

    override val commonEffect: Flow<IUiCommon>
        get() = effectFlow

    // Shows the progress, waits for the given duration, then hides it again
    override fun ViewModel.oneTimeShowProgress(duration: Long, isNotProgress: Boolean) {
        viewModelScope.launch {
            // Show and hide are sent in one coroutine, so the hide never comes before the show. If
            // the scope is cancelled during the delay, the hide is never sent.
            effectChannel.send(Progress(true, isNotProgress))
            delay(duration)
            effectChannel.send(Progress(false, isNotProgress))
        }
    }

    override fun ViewModel.setProgress(isLoading: Boolean, isNotProgress: Boolean) {
        sendEffect(Progress(isLoading, isNotProgress))
    }

    private fun ViewModel.sendEffect(uiCommon: IUiCommon) {
        gcLogD("sendEffect: $uiCommon")
        // Each effect gets its own coroutine, so a pending rendezvous send never blocks the
        // calling ViewModel code.
        viewModelScope.launch {
            effectChannel.send(uiCommon)
        }
    }

    override fun ViewModel.setErrorDialog(
        title: String?,
        message: String,
        onClickConfirm: (() -> Unit)?
    ) {
        gcLogD("setErrorDialog: $title, $message")
        sendEffect(ErrorDialogShow(ErrorDialog(title, message, onClickConfirm)))
    }

    /**
     * messageRes wins whenever it is set, and a failed lookup yields "" without falling back to
     * message. data.message is used only when messageRes is null.
     */
    override fun getMessage(data: ErrorDialog): String {
        return data.messageRes?.let {
            try {
                ResourceContext.getString(it).apply {
                    gcLogD("getMessage: $this")
                }
            } catch (e: Exception) {
                ""
            }
        } ?: data.message
    }

    override fun ViewModel.ydsToastShow(
        toastViewUiData: ToastViewUiData
    ) {
        gcLogD("ydsToastShow: $toastViewUiData")
        sendEffect(YDSToastShow(toastViewUiData))
    }

    override fun ViewModel.ydsDialogShow(builderApply: YDSDialogBuilder.() -> Unit) {
        gcLogD("ydsDialogShow: $builderApply")
        sendEffect(YDSDialogShow(builderApply))
    }

    override fun ViewModel.setErrorDialog(
        errorEntity: ErrorEntity,
        onClickConfirm: (() -> Unit)?
    ) {
        gcLogD("errorEntity: ${errorEntity}")

        // LogoutAll shows no dialog and drops onClickConfirm. errorHandling emits the LogoutAll
        // effect instead.
        if (errorEntity is ErrorEntity.LogoutAll) {
            errorHandling(
                errorEntity = errorEntity
            )
        } else  {
            sendEffect(ErrorDialogShow(getErrorDialog(errorEntity, onClickConfirm)))
        }
    }

    override fun stringResource(resId: Int, vararg formatArgs: Any): String {
        return ResourceContext.getString(resId, *formatArgs)
    }

    override fun getErrorDialog(
        errorEntity: ErrorEntity,
        onClickConfirm: (() -> Unit)?
    ): ErrorDialog {
        // TimeOut maps to the network-error string. NoContent, Unknown and InternalServerError map
        // to the server-response string. Any other entity uses its own title and its exception
        // message, or "" when that message is null.
        return when (errorEntity) {
            is ErrorEntity.TimeOut -> ErrorDialog(
                onClickConfirm = onClickConfirm,
                messageRes = R.string.error_no_connect_network
            )

            is ErrorEntity.NoContent, is ErrorEntity.Unknown, is ErrorEntity.InternalServerError -> {
                ErrorDialog(
                    onClickConfirm = onClickConfirm,
                    messageRes = R.string.error_no_response_from_server
                )
            }

            else -> {
                ErrorDialog(
                    title = errorEntity.title,
                    message = errorEntity.originalException.message ?: "",
                    onClickConfirm = onClickConfirm
                )
            }
        }
    }

    override fun ViewModel.errorHandling(
        errorEntity: ErrorEntity,
        block: (() -> Unit)?
    ) {
        // The block runs synchronously, on the caller's thread and only for non-LogoutAll errors.
        // A LogoutAll error emits the effect and skips the block.
        if (errorEntity is ErrorEntity.LogoutAll) {
            sendEffect(LogoutAll)
        } else {
            block?.invoke()
        }
    }
}
