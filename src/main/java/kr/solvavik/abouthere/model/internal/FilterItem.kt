/*
 * Wraps one filter content entry as a Checkable whose enabled, selected and visible flags are
 * ObservableBooleans, so data-bound views and Checkable callers share the same state.
 */
package kr.solvavik.abouthere.model.internal

import android.widget.Checkable
import androidx.databinding.ObservableBoolean
import java.io.Serializable
import kr.solvavik.abouthere.model.external.response.FilterResponse

data class FilterItem(
    val data: FilterResponse.Content,
    val _isEnabled: Boolean = true,
    val _isSelected: Boolean = false,
    val _isVisible: Boolean = true
) : Checkable, Serializable {

    /**
     * The underscore constructor values only seed each observable on first access. Later changes
     * live only in the observables, which data class equality and copy ignore.
     */
    val isEnabled: ObservableBoolean by lazy { ObservableBoolean(_isEnabled) }
    val isSelected: ObservableBoolean by lazy { ObservableBoolean(_isSelected) }
    val isVisible: ObservableBoolean by lazy { ObservableBoolean(_isVisible) }

    override fun isChecked(): Boolean {
        return isSelected.get()
    }

    override fun setChecked(checked: Boolean) {
        isSelected.set(checked)
    }

    fun setEnabled(isEnable: Boolean) {
        isEnabled.set(isEnable)
    }

    fun setVisible(isVisible: Boolean) {
        this.isVisible.set(isVisible)
    }

    override fun toggle() {
        isSelected.set(!isSelected.get())
    }
}
