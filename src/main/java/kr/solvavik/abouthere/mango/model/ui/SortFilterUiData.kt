/*
 * A checkable sort option whose LiveData fields hold its selection, text style and text color, and
 * setChecked updates all three together. Equality compares only sortCode and name, not this state.
 */
package kr.solvavik.abouthere.mango.model.ui

import android.widget.Checkable
import androidx.lifecycle.MutableLiveData
import java.io.Serializable
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.mango.model.response.EatDealsRes

data class SortFilterUiData(
    val sortCode: EatDealsRes.Filter.SortCode,
    val name: String
) : Checkable, Serializable {
    val isSelected = MutableLiveData<Boolean>(false)
    val textStyle = MutableLiveData(R.style.font_14_m)
    val textColor = MutableLiveData(R.color.nd24)

    override fun isChecked() = isSelected.value ?: false

    override fun setChecked(checked: Boolean) {
        isSelected.value = checked
        textStyle.value = if (checked) R.style.font_14_b else R.style.font_14_m
        textColor.value = if (checked) R.color.c850 else R.color.nd24
    }

    override fun toggle() {
        // A null selection counts as checked here, so toggling it leaves the option unchecked.
        this.isChecked = !(isSelected.value ?: true)
    }
}
