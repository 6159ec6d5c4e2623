/*
 * Rebuilds the whole user badge array from the model whenever a String source emits; the emitted
 * value is ignored and data's value is replaced.
 */
package kr.solvavik.abouthere.ui.myinfo

import androidx.lifecycle.MediatorLiveData
import kr.solvavik.abouthere.common.ui.GCTextWithDividerView

internal class UserBadgeStringUpdater(
    private val data: MediatorLiveData<Array<GCTextWithDividerView.UiData>>,
    private val model: MyInfoViewModel,
) : (String?) -> Unit {
    override fun invoke(value: String?) {
        data.value = MyInfoViewModel.buildUserBadges(model)
    }
}
