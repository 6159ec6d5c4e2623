/*
 * Wraps a filter code as a checkable, serializable list item. Its enabled, selected and visible
 * states live in observable booleans seeded from the constructor flags, and the Checkable methods
 * read and write the selected one.
 */
package kr.solvavik.abouthere.foreign.model.internal

import android.widget.Checkable

import androidx.databinding.ObservableBoolean

import java.io.Serializable

import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse

/**
 * @property data 실제 데이터
 * @property itemKey 고유값
 * @property isEnabled true 면 선택가능
 * @property isSelected true면 선택 상태
 * @property isVisible true 노출
 * */
data class FilterItem(
    val data: ForeignSellerCardsResponse.FilterInfo.Code,
    val itemKey: String,
    val _isEnabled : Boolean = true,
    val _isSelected : Boolean = false,
    val _isVisible : Boolean = true
) : Checkable, Serializable {

    /**
     * Each is built lazily on first access, so later set calls drift from the underscore flags,
     * which equality and copy still use.
     */
    val isEnabled : ObservableBoolean by lazy { ObservableBoolean(_isEnabled) }
    val isSelected : ObservableBoolean by lazy { ObservableBoolean(_isSelected) }
    val isVisible : ObservableBoolean by lazy { ObservableBoolean(_isVisible) }

    override fun isChecked() : Boolean = isSelected.get()
    override fun setChecked(checked: Boolean) = isSelected.set(checked)
    override fun toggle() = isSelected.set(!isSelected.get())
    fun setEnabled(isEnable: Boolean) = isEnabled.set(isEnable)
    fun setVisible(visible: Boolean) = isVisible.set(visible)
}
