package kr.solvavik.abouthere.model.internal.ui

import androidx.annotation.DrawableRes
import kr.solvavik.abouthere.model.internal.RoomAdditionalOptionItem
import kr.solvavik.abouthere.model.internal.RoomAdditionalOptionType

sealed class RoomAdditionalUiData {
    data class Title(
        val type: RoomAdditionalOptionType,
        @DrawableRes val icon: Int,
        val title: String,
        val description: String? = null
    ) : RoomAdditionalUiData()

    data class Option(
        val item: RoomAdditionalOptionItem
    ) : RoomAdditionalUiData() {

        /**
         * Returns a new Option rather than changing this one. Only personnel-type items get the
         * new cap as max; other items keep their count model as is, and a null
         * countModel stays null.
         */
        fun reset(selectableMaxPerson: Int) : Option {
            return this.copy(
                item = item.copy(
                    countModel = if (item.isPersonnelType()) {
                        item.countModel?.copy(max = selectableMaxPerson)
                    }else {
                        item.countModel
                    }
                )
            )
        }
    }

    data class Notice(
        val content: String
    ) : RoomAdditionalUiData()
}
