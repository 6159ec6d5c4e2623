/*
 * A checkable keyword chip whose selection and background drawable live in LiveData. Its transient
 * fields come back null after Java deserialization, so readResolve returns a copy built through
 * the constructor, which gives fresh unselected LiveData.
 */
package kr.solvavik.abouthere.mango.model.ui

import android.widget.Checkable
import androidx.lifecycle.MutableLiveData
import java.io.Serializable
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.mango.model.response.MagazinesRes

data class KeywordUiData(
    var keyword: MagazinesRes.Filter.Keyword?,
    val name: String
) : Checkable, Serializable {

    @Transient val isSelected: MutableLiveData<Boolean> = MutableLiveData(false)
    @Transient val textBackground: MutableLiveData<Int> = MutableLiveData(R.drawable.shp_rect_nl100_r17)

    override fun isChecked(): Boolean = isSelected.value ?: false

    override fun setChecked(checked: Boolean) {

        this.isSelected.value = checked
        textBackground.value = if (isSelected.value == true){
            R.drawable.shp_rect_nl100_r17_strk_nd80
        } else {
            R.drawable.shp_rect_nl100_r17
        }
    }

    override fun toggle() {
        // A null value counts as selected, so toggle then unchecks.
        val toggle = (isSelected.value) ?: true
        isChecked = !toggle
    }

    private fun readResolve(): Any = copy()
}
