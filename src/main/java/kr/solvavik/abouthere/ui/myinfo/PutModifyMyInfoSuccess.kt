/*
 * On success, sets the view model's edit-complete flag first and then runs onSuccess, leaving the
 * response envelope unread.
 */
package kr.solvavik.abouthere.ui.myinfo

import kr.solvavik.abouthere.core.data.model.remote.Envelope

internal class PutModifyMyInfoSuccess constructor(
        private val viewModel: MyInfoViewModel,
        private val onSuccess: () -> Unit,
) {

    suspend operator fun invoke(data: Envelope<Any?>) {
        viewModel.setEditComplete(true)
        onSuccess()
    }

}
