/*
 * Wraps one filter content entry with enabled, selected and visible flags that a bound view can
 * observe. Each flag starts from its constructor value and becomes an ObservableBoolean on first
 * read. The Checkable methods read and write the selected flag.
 */
package kr.solvavik.abouthere.base.model.internal

import android.widget.Checkable
import androidx.databinding.ObservableBoolean
import java.io.Serializable
import kr.solvavik.abouthere.base.model.external.response.FilterResponse

data class FilterItem(
    val data: FilterResponse.Content,
    val _isEnabled: Boolean = true,
    val _isSelected: Boolean = false,
    val _isVisible: Boolean = true,
): Checkable, Serializable {
    /**
     * An item whose checked state is given at once, as the filter lists build them.
     */
    constructor(data: FilterResponse.Content, isChecked: Boolean) : this(data, _isSelected = isChecked)

    /**
     * Each flag is created on first access, so later changes live only in these objects, while
     * equals, hashCode and copy() still use the constructor values.
     */
    val isEnabled : ObservableBoolean by lazy {
        ObservableBoolean(_isEnabled)
    }
    val isSelected : ObservableBoolean by lazy {
        ObservableBoolean(_isSelected)
    }
    val isVisible : ObservableBoolean by lazy {
        ObservableBoolean(_isVisible)
    }
    override fun isChecked(): Boolean {
        return isSelected.get()
    }

    override fun setChecked(checked: Boolean) {
        isSelected.set(checked)
    }

    override fun toggle() {
        isSelected.set(isSelected.get().not())
    }

    fun setEnabled(isEnable : Boolean) {
        isEnabled.set(isEnable)
    }

    fun setVisible(isEnable : Boolean) {
        isVisible.set(isEnable)
    }
}
