/*
 * Recomputes the badge array from the view model each time it is invoked and writes the result
 * into the MediatorLiveData.
 */
package kr.solvavik.abouthere.ui.myinfo

import androidx.lifecycle.MediatorLiveData
import kr.solvavik.abouthere.common.ui.GCTextWithDividerView

internal class UserBadgeNicknameObserver constructor(
        private val data: MediatorLiveData<Array<GCTextWithDividerView.UiData>?>,
        private val viewModel: MyInfoViewModel
) {

    operator fun invoke(dummy: String?) {
        // The argument is ignored, and the whole array is rebuilt on every call; the result may be
        // null.
        data.value = viewModel.buildUserBadges()
    }

}
