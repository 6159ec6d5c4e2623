/*
 * Holds the person-count filter state for data binding. Plus and minus step model.count within
 * model.min..model.max, and each change goes through refreshState, which pushes the min and max
 * flags, enable flags, text color and label to observers and then notifies the listener. The
 * filter counts as set whenever count differs from model.start, so clearData restores start and
 * getFilter adds a "personal" entry only in the other case.
 */
package kr.solvavik.abouthere.ui.widget.component.filter

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel

class FilterPersonViewModel(
    val listener: OnPersonalChanged?,
    val context: Context,
    val model: FilterPersonModel,
    private val isChangeTextColor: Boolean = true
) {

    val isMin = MutableLiveData<Boolean>()
    val isMax = MutableLiveData<Boolean>()
    val isEnableMin = ObservableBoolean(true)
    val isEnableMax = ObservableBoolean(true)
    val textColor = ObservableInt(R.color.nd80)

    val personText = ObservableField<String>("")

    init {
        refreshState()
    }

    /**
     * Minus is disabled at min. Plus is disabled at max, unless the count also equals min, in
     * which case plus stays enabled.
     */
    fun updateEnableState(personal: Int) {
        if (personal == model.min) {
            isEnableMin.set(false)
            isEnableMax.set(true)
        } else {
            isEnableMin.set(true)

            if (personal == model.max) {
                isEnableMax.set(false)
            } else {
                isEnableMax.set(true)
            }
        }
    }

    /**
     * 현재 상태에 맞춰서 표시 텍스트 색 결정
     */
    fun refreshState() {
        isMin.postValue(model.count == model.min)
        // The >= check still reports max when resetCount has put the count above max.
        isMax.postValue(model.count >= model.max)
        updateEnableState(model.count)

        // Example with min 1 and max 5: a count of 1 keeps nd80 and a count of 3 gives r500.
        textColor.set(
            if (isChangeTextColor && (model.count > model.min && model.count <= model.max))
                R.color.r500 else R.color.nd80
        )
        personText.set(model.getPersonText(false))

        // This also runs from init, so the listener gets the starting label and count as soon as
        // the view model is built.
        listener?.change(model.getPersonText(true), model.count)
    }

    fun clearData() {
        model.count = model.start
        refreshState()
    }

    fun getFilter(): HashMap<String, String> {
        val map = HashMap<String, String>()
        if (model.count != model.start) {
            map["personal"] = model.count.toString()
        }
        return map
    }


    fun isFilterSet(): Boolean {
        // Checks count != start, matching the condition getFilter uses to add "personal".
        return model.count != model.start
    }

    fun onPersonMinus() {
        // At min, minus does nothing and neither refreshes nor notifies the listener.
        if (model.count > model.min) {
            model.count -= 1
            refreshState()
        }
    }

    fun onPersonPlus() {
        if (model.count < model.max) {
            model.count += 1
            refreshState()
        }
    }

    fun resetCount(count: Int) {
        model.count = count
        refreshState()
    }

}
