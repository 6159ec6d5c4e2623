/*
 * Describes a screen for choosing a personal or business reservation type, as the texts on its two
 * item kinds say. UiState holds the screen texts, the item list and the choice flags. Each UiEvent
 * carries one value matching a UiState field. OnClick groups the screen's callbacks, and the
 * companion builds it.
 */
package kr.solvavik.abouthere.ui.b2b

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.base.ui.compose.IUiEffect
import kr.solvavik.abouthere.base.ui.compose.IUiEvent
import kr.solvavik.abouthere.base.ui.compose.IUiState
import kr.solvavik.abouthere.common.ui_compose.R

class B2BReservationContract {

    @Immutable
    data class UiState(
        val title: String = "",
        val contentTitle: String = "",
        val itemList: List<B2BItemType> = emptyList(),
        val contentList: ImmutableList<String> = persistentListOf(),
        val buttonText: String = "",
        val isOnB2b: Boolean? = null,
        val isOnNext: Boolean = false,
    ) : IUiState {
        /**
         * Both subtypes pass null for isEnable to this constructor, so every new item starts with
         * no enabled state until the property is assigned.
         */
        sealed class B2BItemType(
            open val title: String?,
            open val content: String?,
            open var isEnable: Boolean?,
            open val enableIcon: Int,
            open val dimIcon: Int,
        ) {
            /**
             * Default texts and icons are fixed per subtype, so Person() and Business() need no
             * arguments.
             */
            data class Person(
                override val title: String = "개인",
                override val content: String = "본인만 예약 내역을 확인할 수 있어요",
                override val enableIcon: Int = R.drawable.img_type_b2b_1,
                override val dimIcon: Int = R.drawable.img_type_b2b_2,
            ) : B2BItemType(title, content, null, enableIcon, dimIcon)

            data class Business(
                override val title: String = "업무",
                override val content: String = "회사관리자가 예약 내역을 확인할 수 있어요",
                override val enableIcon: Int = R.drawable.img_type_b2b_3,
                override val dimIcon: Int = R.drawable.img_type_b2b_4,
            ) : B2BItemType(title, content, null, enableIcon, dimIcon)
        }
    }

    sealed class UiEvent : IUiEvent {
        data class ContentTitle(val contentTitle: String) : UiEvent()
        data class Title(val title: String) : UiEvent()
        data class ContentList(val contentList: List<String>) : UiEvent()
        data class OnPersonal(val isOnB2b: Boolean) : UiEvent()
        data class OnB2B(val isOnB2b: Boolean) : UiEvent()
        data class ButtonText(val buttonText: String) : UiEvent()
        data class ItemList(val itemList: List<UiState.B2BItemType>) : UiEvent()
    }

    /**
     * No subclasses are declared here, so this contract defines no effects.
     */
    sealed class UiEffect : IUiEffect


    /**
     * Every callback defaults to an empty lambda, so any handler left unset does nothing when
     * invoked.
     */
    class OnClick {
        var onPersonal: () -> Unit = {}
        var onB2B: () -> Unit = {}
        /**
         * Unlike the other callbacks, this one takes a Boolean flag.
         */
        var bizTrip: (Boolean) -> Unit = {}
        var back: () -> Unit = {}
    }

    companion object {
        /**
         * Applies block to a fresh OnClick and returns it, so callers assign only the callbacks
         * they need.
         */
        fun onClick(block: OnClick.() -> Unit) = OnClick().apply(block)
    }
}
