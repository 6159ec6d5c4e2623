/*
 * Holds the stepper state for the person filter. The count starts from the handler's spacePerson
 * and moves by one between 0 and 30 through onPersonMinus and onPersonPlus. After each change,
 * refresh recomputes the button enabled states, the text color and the label. Only updateCount
 * passes the count back to SpaceFilterHandler.
 */
package kr.solvavik.abouthere.space.presentation.person

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.di.BaseQualifier
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.space.R
import kr.solvavik.abouthere.space.handler.SpaceFilterHandler
import kr.solvavik.abouthere.space.model.analytics.SpacePeople
import kr.solvavik.abouthere.space.presentation.base.SpaceBaseViewModel

@HiltViewModel
internal class PersonViewModel @Inject constructor(
    val spaceFilterHandler: SpaceFilterHandler,
    @BaseQualifier val analyticsManager: AnalyticsAction
) : SpaceBaseViewModel() {

    /**
     * 인원 프로세스
     */
    val initCount: Int
        get() = spaceFilterHandler.spacePerson
    private var minCount = 0
    /**
     * Upper bound for the stepper; reaching it also switches the label to its "more" form.
     */
    private val maxCount = 30

    private val mutableCount: MutableLiveData<Int> = MutableLiveData(initCount)
    val count: LiveData<Int> = mutableCount

    private val mutableMinEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
    val isEnableMin: LiveData<Boolean> = mutableMinEnabled

    private val mutableMaxEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
    val isEnableMax: LiveData<Boolean> = mutableMaxEnabled

    private val mutableTextColor: MutableLiveData<Int> = MutableLiveData(R.color.nd80)
    val textColor: LiveData<Int> = mutableTextColor

    private val mutablePersonText: MutableLiveData<String> = MutableLiveData("")
    val personText: LiveData<String> = mutablePersonText

    /**
     * Runs refresh once so the derived state matches the starting count before the view binds.
     */
    init {
        analyticsManager.onLoad(SpacePeople.Load)
        refresh()
    }

    /**
     * person Text
     */
    private fun buildPersonText(): String {
        val count = this.count.value ?: 0
        // For example, 30 gives the "more" string with 30, 0 gives the none string, and 5 gives
        // the plain string with 5.
        return if (count == maxCount) {
            ResourceContext.getString(R.string.filter_person_select_type_more, count)
        } else if(count == 0){
            ResourceContext.getString(R.string.filter_person_select_type_none)
        } else {
            ResourceContext.getString(R.string.filter_person_select_type, count)
        }
    }

    /**
     * plus, minus 에 대한 enabled 관리
     */
    private fun updateEnableState(count: Int) {
        // At 0 the minus button is disabled.
        if (count == minCount) {
            mutableMinEnabled.value = false
        } else {
            mutableMinEnabled.value = true
            // For example, 30 disables plus and 29 enables it.
            mutableMaxEnabled.value = !(count == maxCount)
        }
    }

    /**
     * Text 색, person Text, enabled 상태 등 상태 갱신
     */
    private fun refresh() {
        val count = this.count.value ?: 0
        updateEnableState(count)

        /**
         * 텍스트 칼라 처리
         */
        mutableTextColor.value = when {
            count > maxCount -> R.color.nd80
            minCount + 1 <= count  -> R.color.c850
            else -> R.color.nd80

        }

        /**
         * person Text 처리
         */
        mutablePersonText.value = buildPersonText()
    }

    fun onPersonMinus() {
        (count.value ?: 0).takeIf {
            it > minCount
        }?.let {
            mutableCount.value = it - 1
            refresh()
        }
    }

    fun onPersonPlus() {
        (count.value ?: 0).takeIf {
            // At maxCount the call does nothing, so the count never exceeds 30.
            it < maxCount
        }?.let {
            mutableCount.value = it + 1
            refresh()
        }
    }

    /**
     * Logs the confirmed count, then writes that same value to the filter handler.
     */
    fun updateCount() {
        val current = count.value ?: 0
        analyticsManager.onClick(SpacePeople.ClickConfirm(current))

        spaceFilterHandler.setPerson(count.value ?: 0)
    }
}
