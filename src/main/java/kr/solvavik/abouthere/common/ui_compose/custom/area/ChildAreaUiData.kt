/*
 * Models a selectable sub-area entry; Category overrides the base id and name and keeps its own
 * mutable selection state.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.area

/**
 * Category is a data class, so its equals and hashCode include isSelected, and toggling that flag
 * changes equality.
 */
sealed class ChildAreaUiData(
    open val id : Int = -1,
    open val name : String = "",
    open var isSelected : Boolean = false
) {
    /**
     * 소분류 UiData
     */
    data class Category(
        override val id : Int,
        override val name : String,
        override var isSelected : Boolean = false,
        val city: Int? = null,
        val recommendFlag: String? = null,
        val calledApi: String? = null,
        val scheme: String? = null,
        val isHot: Boolean = false
    ) : ChildAreaUiData()
}
