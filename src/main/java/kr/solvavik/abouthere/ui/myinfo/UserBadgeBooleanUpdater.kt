/*
 * Rebuilds the whole user badge array from the model whenever a Boolean source emits; the emitted
 * value is ignored and data's value is replaced.
 */
package kr.solvavik.abouthere.ui.myinfo

import androidx.lifecycle.MediatorLiveData
import kr.solvavik.abouthere.common.ui.GCTextWithDividerView

internal class UserBadgeBooleanUpdater(
    private val data: MediatorLiveData<Array<GCTextWithDividerView.UiData>>,
    private val model: MyInfoViewModel,
) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        data.value = MyInfoViewModel.buildUserBadges(model)
    }
}
