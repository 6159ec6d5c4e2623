/*
 * A sort filter option whose selection is held in LiveData; setChecked updates the selection, text
 * style and color together, so bound views restyle as one.
 */
package kr.solvavik.abouthere.ticket.model.ui

import android.widget.Checkable

import androidx.lifecycle.MutableLiveData

import java.io.Serializable

import kr.solvavik.abouthere.base.model.external.response.ticket.SortCode
import kr.solvavik.abouthere.common.ui.R

data class TicketFilterUiData(
    val sortCode: SortCode,
    val name: String
) : Checkable, Serializable {

    @Transient private val isSelected = MutableLiveData(false)

    @Transient val textStyle = MutableLiveData(R.style.font_13_m)
    @Transient val textColor = MutableLiveData(R.color.nd24)

    override fun isChecked(): Boolean = isSelected.value ?: false

    override fun setChecked(checked: Boolean) {
        isSelected.value = checked

        textStyle.value = if(checked) R.style.font_13_b else R.style.font_13_m
        textColor.value = if(checked) R.color.b500 else R.color.nd24
    }

    override fun toggle() {
        // Inverts the current value; if that value is null, the option ends up unchecked.
        setChecked(isSelected.value?.not() ?: false)
    }

    fun isSelected() = isSelected

    /**
     * Deserialization leaves the transient LiveData fields null; copy() reruns the constructor,
     * which recreates them with selection reset to false.
     */
    private fun readResolve(): Any = copy()
}
