/*
 * On success it ignores the response body and updates the view model: it shows a toast, marks
 * editing complete, emits a change-phone event and stores the phone captured at construction.
 */
package kr.solvavik.abouthere.ui.myinfo

import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.data.model.remote.Envelope

internal class ChangePhoneSuccessHandler(
    private val viewModel: MyInfoViewModel,
    private val phone: String
) {

    suspend operator fun invoke(
        response: Envelope<Any>
    ) {
        viewModel.toastManager.show(R.string.phone_number_valid)
        viewModel.setEditComplete(true)
        viewModel.mutableIsChangePhone.value = SingleEvent(true)
        viewModel.mutablePhone.value = phone
    }
}
