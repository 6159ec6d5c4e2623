/*
 * Models a top-level area entry with mutable selection and divider flags and an optional list of
 * child areas.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.area

/**
 * Category's equality includes isSelected, isShowDivider and childAreaUiData, so mutating those
 * fields changes its equals and hashCode.
 */
sealed class ParentAreaUiData(
    open var isSelected: Boolean = false,
    open var isShowDivider: Boolean = false,
    open var childAreaUiData: List<ChildAreaUiData>? = null
) {
    /**
     * 대분류 UiData
     */
    data class Category(
        val id: Int,
        val name: String,
        val lat: Double? = null,
        val lon: Double? = null,
        val city: Int? = null,
        val isNew: Boolean = false,
        override var isSelected: Boolean = false,
        override var isShowDivider: Boolean = false,
        override var childAreaUiData: List<ChildAreaUiData>? = null,
    ) : ParentAreaUiData()
}
