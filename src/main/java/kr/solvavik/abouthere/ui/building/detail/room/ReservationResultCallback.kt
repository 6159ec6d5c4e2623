/*
 * Receives the reservation screen's activity result and, only on RESULT_OK, looks up the stored
 * SelectedRoomAdditionalOptions by the returned selectedOptionsIdx. Each value it loads is passed
 * to the view model's saveRoomOptions, and all other result codes are ignored.
 */
package kr.solvavik.abouthere.ui.building.detail.room

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.model.internal.SelectedRoomAdditionalOptions

internal class ReservationResultCallback(
    private val activity: RoomDetailActivity
) : (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        // On OK, read the selected options back from the large object store and save them
        if (result.resultCode == Activity.RESULT_OK) {
            activity.lifecycleScope.launch {

                // The key is null when the result has no intent or extras, and it is passed on as
                // is. join keeps the launched coroutine waiting until the collection ends.
                activity.largeObjectManager.getDataFlow<SelectedRoomAdditionalOptions>(
                    result.data?.extras?.getLong("selectedOptionsIdx")
                ).onEach {
                    activity.viewModel.saveRoomOptions(it)
                }.launchIn(activity.lifecycleScope).join()
            }
        }
    }
}
