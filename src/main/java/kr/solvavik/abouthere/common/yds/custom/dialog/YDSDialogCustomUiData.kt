/*
 * Defines the custom dialog data models, where ChoiceAuthType pairs immutable constructor data
 * with a Compose-observed selection that can change without building a new object.
 */
package kr.solvavik.abouthere.common.yds.custom.dialog

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableIntStateOf
import kotlinx.collections.immutable.ImmutableList
import kr.solvavik.abouthere.common.yds.components.dialog.model.IYDSDialogUiData

sealed class YDSDialogCustomUiData : IYDSDialogUiData {
    /**
     * A data class hashCode uses only index and buttons, so two equal instances share a key and
     * changing selectedIndex never alters it.
     */
    override fun key(): String = YDSDialogCustomUiData::class.java.simpleName + hashCode()

    @Stable
    data class ChoiceAuthType(
        val index: Int = 0,
        val buttons: ImmutableList<Triple<Int, String?, String?>>? = null,
    ): YDSDialogCustomUiData(){
        // Seeded from index, and copy() builds a fresh state from index, dropping any selection
        // made since.
        private val selectedIndexState: MutableIntState = mutableIntStateOf(index)

        // Reads and writes go through the MutableIntState, so composables that read it recompose
        // when it is set, while index stays unchanged.
        var selectedIndex: Int
            get() = selectedIndexState.intValue
            set(value) { selectedIndexState.intValue = value }
    }
}
