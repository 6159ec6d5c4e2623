/*
 * Attaches handlers to the result of a zzim delete request for one place. On success it runs the
 * caller's hook, deletes the local wish record for placeId, and shows a toast. On error it shows a
 * network error dialog whose confirm posts a FinishActivity effect.
 */
package kr.solvavik.abouthere.foreign.presentation.list

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.core.domain.model.GcResultState
import kr.solvavik.abouthere.foreign.model.response.ForeignWishStatusResponse

internal fun ForeignPlaceListViewModel.deleteZzimCallbacks(
    state: GcResultState<ForeignWishStatusResponse>,
    onAfterSuccess: (() -> Unit)?,
    placeId: Long,
) {
    state.setOnSuccess { res ->
        onAfterSuccess?.invoke()

        // The local delete is launched, so the toast below is shown without waiting for it.
        viewModelScope.launch {
            foreignWishDao.deleteById(placeId)
        }

        // The server's message is used when present, with the default unlike text as the fallback.
        val msg = res.message ?: ResourceContext.getString(R.string.building_is_unlike)
        ydsToastShow(
            ToastViewUiData(
                text = msg,
            )
        )
    }

    state.setOnError { e ->
        setErrorDialog(
            message = ResourceContext.getString(R.string.like_network_error),
            onClickConfirm = {
                postEffect(ForeignPlaceListContract.UiEffect.FinishActivity)
            }
        )
    }
}
