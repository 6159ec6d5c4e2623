/*
 * Base view model that passes UI events to screens: a loading indicator, one-shot error dialogs,
 * requests to finish the activity, logout-all events and requests to show a YDS dialog, each
 * wrapped in SingleEvent. Progress is a shared counter in operationProgress, so overlapping
 * operations keep the indicator on until the last one ends, and isOperationProgress turns that
 * count into an on/off pair. Error entities become ErrorDialog values through getErrorDialog,
 * while LogoutAll errors go through errorHandling to a debounced flow instead of the dialog
 * LiveData. Rx subscriptions registered with rxInto are cleared in onCleared.
 */
package kr.solvavik.abouthere.base.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningReduce
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.model.ErrorDialog
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogBuilder
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.lib.gclog.gcLogD

abstract class AppBaseViewModel : BaseViewModel() {

    val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    private val mutableErrorDialog = MutableLiveData<SingleEvent<ErrorDialog>>()
    val isErrorDialog: LiveData<SingleEvent<ErrorDialog>>
        get() = mutableErrorDialog

    private val mutableActivityFinish = MutableLiveData<SingleEvent<Boolean>>()
    val isActivityFinish: LiveData<SingleEvent<Boolean>>
        get() = mutableActivityFinish

    /**
     * Starts as null, so collectors must skip null before reading an event; a StateFlow keeps its
     * latest value, so a new collector receives the last event again.
     */
    private val mutableLoginFlow = MutableStateFlow<SingleEvent<ErrorDialog>?>(null)
    val loginFlow = mutableLoginFlow.asStateFlow()

    private val mutableLogoutAllFlow = MutableStateFlow<SingleEvent<ErrorDialog>?>(null)

    /**
     * Emissions less than 300 ms apart collapse into the last one, so a burst of LogoutAll errors
     * yields one event; the result is a plain Flow, not a StateFlow.
     */
    @OptIn(FlowPreview::class)
    val logoutAllFlow = mutableLogoutAllFlow
        .asStateFlow()
        .debounce(300L)

    private val mutableYdsDialogShow = MutableStateFlow<SingleEvent<(YDSDialogBuilder) -> Unit>?>(null)
    val ydsDialogShowFlow = mutableYdsDialogShow.asStateFlow()

    /**
     * Progress 상태를 변경하거나 일정 시간 후에 사라지게 할 때 사용
     *
     * @param duration : showHide(duration)
     * @param isNotProgress : true일경우 자체적으로 만든 progress 숨김, 표시
     */
    fun oneTimeShowProgress (duration : Long = 500L, isNotProgress : Boolean = false) {
        gcLogD { "[${javaClass.simpleName}::oneTimeShowProgress] duration:$duration, isNotProgress:$isNotProgress" }

        // Raises the counter, waits duration, then lowers it; with duration 500 and no other work
        // the indicator shows for about 500 ms, but a pending setProgress(true) keeps it on
        // afterwards.
        viewModelScope.launch {
            // The second element is replaced by whichever caller updated last, so the kind of
            // indicator follows the most recent call, not the oldest running one.
            operationProgress.update { (it.first + 1) to isNotProgress }

            delay(duration)

            // coerceAtLeast(0) keeps the count from going negative when hide calls outnumber show
            // calls.
            operationProgress.update { (it.first - 1).coerceAtLeast(0) to isNotProgress }
        }
    }

    fun finishActivity(isFinish: Boolean) {
        // Uses setValue, so this must be called on the main thread.
        mutableActivityFinish.value = SingleEvent(isFinish)
    }

    /**
     * Posts an error dialog event with the given title and message.
     */
    fun setErrorDialog(
        title: String? = null,
        message: String,
        onClickConfirm: (() -> Unit)? = null) {
        gcLogD("title: $title", "message: $message")
        // postValue lets background threads call this; if several posts arrive before the main
        // thread runs, only the last is delivered.
        mutableErrorDialog.postValue(SingleEvent(ErrorDialog(title = title, message = message, onClickConfirm = onClickConfirm)))
    }

    fun errorHandling(
        errorEntity: ErrorEntity,
        block: (() -> Unit)? = null) {

        when(errorEntity) {
            is ErrorEntity.LogoutAll -> {
                // tryEmit on a MutableStateFlow always succeeds and replaces the held value.
                mutableLogoutAllFlow.tryEmit(SingleEvent(getErrorDialog(errorEntity = errorEntity)))
            }
            else -> block?.invoke()
        }
    }

    fun getErrorDialog(
        errorEntity: ErrorEntity,
        onClickConfirm: (() -> Unit)? = null
    ): ErrorDialog {
        // NoContent, Unknown and InternalServerError share the no-response message, TimeOut gets
        // the network message, and any other entity uses its title with the cause's message, or an
        // empty string when that message is null.
        return when(errorEntity) {
            is ErrorEntity.NoContent, is ErrorEntity.Unknown, is ErrorEntity.InternalServerError -> {
                ErrorDialog(
                    messageRes = R.string.error_no_response_from_server,
                    onClickConfirm = onClickConfirm)
            }
            is ErrorEntity.TimeOut -> {
                ErrorDialog(
                    messageRes = R.string.error_no_connect_network,
                    onClickConfirm = onClickConfirm)
            }
            else -> {
                ErrorDialog(
                    title = errorEntity.title,
                    message = errorEntity.originalException.message ?: "",
                    onClickConfirm = onClickConfirm)
            }
        }
    }

    /** The app module's own error (network.model.ErrorEntity): its title and its cause's message. */
    fun setErrorDialog(errorEntity: kr.solvavik.abouthere.network.model.ErrorEntity) =
        setErrorDialog(title = errorEntity.title, message = errorEntity.originalException.message ?: "")

    /**
     * LogoutAll goes to errorHandling, which builds its dialog without onClickConfirm; every other
     * entity is posted to the error dialog LiveData.
     */
    fun setErrorDialog(
        errorEntity: ErrorEntity,
        onLoginSuccess: (() -> Unit)? = null,
        onClickConfirm: (() -> Unit)? = null
    ) {

        gcLogD("errorEntity: $errorEntity")

        when(errorEntity) {
            is ErrorEntity.LogoutAll -> {
                errorHandling(errorEntity = errorEntity)
            }
            else -> {
                mutableErrorDialog.postValue(SingleEvent(getErrorDialog(errorEntity = errorEntity, onClickConfirm = onClickConfirm)))
            }
        }
    }

    /**
     * Returns the launched Job and updates asynchronously; for example, true, true, then false
     * leaves a count of 1, so the indicator stays on.
     */
    fun setProgress(isLoading: Boolean, isNotProgress: Boolean = false) = viewModelScope.launch {

        gcLogD { "[${javaClass.simpleName}::setProgress] isLoading:$isLoading, isNotProgress:$isNotProgress" }

        if (isLoading) {
            operationProgress.update { (it.first + 1) to isNotProgress }
        } else {
            operationProgress.update { (it.first - 1).coerceAtLeast(0) to isNotProgress }
        }
    }

    fun showLoading(isLoading: Boolean) {
        setProgress(isLoading)
    }

    /**
     * 동시에 progress 작업을 관리하기 위해서 사용.
     *
     * pair > first:진행 카운트, secondt:progress type
     *
     */
    private val operationProgress = MutableStateFlow(0 to false)

    /**
     * 중첩을 고려해서 progress visible 구현해야 함
     *
     * @return Pair<progress on/off, isNotProgress:클라이언트가 만든 progress 제어>
     */
    @ExperimentalCoroutinesApi
    fun isOperationProgress () = operationProgress
        .map { (it.first > 0) to it.second }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(3_000L), false to false)

    /** Rx subscriptions of the view model, disposed of when it is cleared. */
    private val disposables = CompositeDisposable()

    /**
     * Added subscriptions are disposed of together in onCleared.
     */
    fun rxInto(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Same as showLoading: always uses the default indicator type (isNotProgress false).
     */
    fun showProgress(isShow: Boolean) {
        setProgress(isShow)
    }

    override fun onCleared() {
        super.onCleared()

        disposables.clear()
        setProgress(false, false)
    }

    /**
     * Empty hook that subclasses may override.
     */
    open fun onCreateViewOnce() { }

    fun ydsDialogShow(builderApply : YDSDialogBuilder.() -> Unit) {
        gcLogD("ydsDialogShow: $builderApply")

        // The flow holds the latest builder lambda, and its collector applies it to a
        // YDSDialogBuilder.
        mutableYdsDialogShow.tryEmit(SingleEvent(builderApply))
    }
}
