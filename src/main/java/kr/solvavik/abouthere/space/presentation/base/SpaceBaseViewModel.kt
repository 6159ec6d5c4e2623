/*
 * Base ViewModel that sends one-shot screen events (finish, error dialogs, login prompts) to the
 * UI as SingleEvent-wrapped UiFlow values on a LiveData, and loading state through BaseUiState.
 * setError first turns an ErrorEntity into an ErrorDialog with errorDialog. It then sends
 * LogoutAll errors to a separate debounced StateFlow and every other error to the LiveData. The
 * event setters assign LiveData.value, so callers must be on the main thread.
 */
package kr.solvavik.abouthere.space.presentation.base

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kr.solvavik.abouthere.base.flow.BaseUiState
import kr.solvavik.abouthere.base.model.ErrorDialog
import kr.solvavik.abouthere.base.model.UiState
import kr.solvavik.abouthere.base.ui.base.BaseViewModel
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogBuilder
import kr.solvavik.abouthere.core.domain.model.ErrorEntity

abstract class SpaceBaseViewModel : BaseViewModel() {

    private val uiFlowEvents = MutableLiveData<SingleEvent<UiFlow>>()
    /**
     * Read-only view of uiFlowEvents, so only this class and its subclasses can post events.
     */
    val baseUiFlow: LiveData<SingleEvent<UiFlow>> = uiFlowEvents

    val baseUiState = BaseUiState()

    /**
     * yds 여러개 안  겹치게 하기 위해서 사용
     * */
    private val logoutAllFlowMutable = MutableStateFlow<SingleEvent<ErrorDialog>?>(null)
    /**
     * Emissions less than 300 ms apart collapse to the last one, so a burst of LogoutAll errors
     * yields a single dialog. Collectors first see the initial null.
     */
    val logoutAllFlow = logoutAllFlowMutable.asStateFlow().debounce(300)

    /**
     * yds 여러개 안  겹치게 하기 위해서 사용
     * */
    private val ydsDialogShowMutable = MutableStateFlow<SingleEvent<(YDSDialogBuilder.() -> Unit)?>?>(null)
    val ydsDialogShowFlow = ydsDialogShowMutable.asStateFlow()

    fun finish(isDialog: Boolean) {
        uiFlowEvents.value = SingleEvent(UiFlow.Finish(isDialog))
    }
    fun setError(errorEntity: ErrorEntity, onClickConfirm: (() -> Unit)? = null) {
        val error = errorDialog(errorEntity, onClickConfirm)

        // MutableStateFlow.tryEmit always succeeds, so the LogoutAll dialog never waits or gets
        // dropped here.
        if (errorEntity is ErrorEntity.LogoutAll) {
            logoutAllFlowMutable.tryEmit(SingleEvent(error))
        } else {
            uiFlowEvents.value = SingleEvent(UiFlow.Error(error))
        }
    }
    /**
     * NoContent, Unknown and InternalServerError share the no-response message, and TimeOut gets
     * the network message. Any other entity shows its own title and the exception message, or an
     * empty string when that message is null.
     */
    fun errorDialog(errorEntity: ErrorEntity, onClickConfirm: (() -> Unit)? = null) = when {
        errorEntity is ErrorEntity.NoContent || errorEntity is ErrorEntity.Unknown || errorEntity is ErrorEntity.InternalServerError -> {
            ErrorDialog(messageRes = R.string.error_no_response_from_server, onClickConfirm = onClickConfirm)
        }

        errorEntity is ErrorEntity.TimeOut -> {
            ErrorDialog(messageRes = R.string.error_no_connect_network, onClickConfirm = onClickConfirm)
        }

        else -> {
            ErrorDialog(title = errorEntity.title, message = errorEntity.originalException.message ?: "", onClickConfirm = onClickConfirm)
        }
    }

    fun showLoading(isShow: Boolean) {
        // Loading(true) shows the indicator and Loading(false) hides it, in the shared
        // baseUiState.
        baseUiState.setValue(UiState.Loading(isShow))
    }

    /**
     * Sealed, so an observer's when over UiFlow can cover every case without an else branch.
     */
    sealed class UiFlow {
        data class Finish(val isDialog: Boolean) : UiFlow()
        data class Error(val data: ErrorDialog) : UiFlow()

        data class Login(
            @StringRes val stringRes: Int,
            val isReview: Boolean,
            val onClickConfirm: (() -> Unit)? = null
        ) : UiFlow()

        data class ReservationLogin(
            val subTitle: Int,
            val onShowLoginPopup: (() -> Unit)? = null,
            val onLogin: ((Boolean) -> Unit)? = null,
            val onClickLogin: (() -> Unit)? = null,
            val onClickNonLogin: (() -> Unit)? = null,
        ): UiFlow()
    }

    /**
     * Without arguments, this posts the generic login-needed message with isReview false and no
     * confirm callback.
     */
    fun setLogin(
        @StringRes stringRes: Int = R.string.login_need_service,
        isReview: Boolean = false,
        onClickConfirm: (() -> Unit)? = null
    ) {
        uiFlowEvents.value = SingleEvent(UiFlow.Login(stringRes, isReview, onClickConfirm))
    }

    fun setReservationLogin(
        subTitle: Int,
        onShowLoginPopup: (() -> Unit)? = null,
        onLogin: ((Boolean) -> Unit)? = null,
        onClickLogin: (() -> Unit)? = null,
        onClickNonLogin: (() -> Unit)? = null,
    ) {
        // Every callback is passed through unchanged, and nulls stay null, for the observer to
        // invoke.
        uiFlowEvents.value = SingleEvent(UiFlow.ReservationLogin(
            subTitle = subTitle,
            onShowLoginPopup = onShowLoginPopup,
            onLogin = onLogin,
            onClickLogin = onClickLogin,
            onClickNonLogin = onClickNonLogin
        ))
    }


}
