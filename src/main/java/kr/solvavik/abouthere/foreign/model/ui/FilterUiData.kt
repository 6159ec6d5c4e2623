/*
 * Models filter rows as sealed subtypes, each fixing the layout that draws it and holding a server
 * filter instance with an optional section of items; Check decides whether a show-more control is
 * needed, and Grade builds per-item enabled and checked entries.
 */
package kr.solvavik.abouthere.foreign.model.ui

import androidx.annotation.LayoutRes
import kr.solvavik.abouthere.foreign.R
import kr.solvavik.abouthere.foreign.model.internal.FilterItem
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance

sealed class FilterUiData constructor(
    @LayoutRes open val layoutResId: Int?,

    open val data: FilterInfoInstance,
    open val sectionUiData: SectionUiData? = null
) {

    class Radio(
        override val data: FilterInfoInstance,
        override val sectionUiData: SectionUiData?
    ): FilterUiData(R.layout.cell_foreign_filter_radio, data)

    class Check(
        override val data: FilterInfoInstance,
        override val sectionUiData: SectionUiData?
    ): FilterUiData(R.layout.cell_foreign_filter_check_list, data, sectionUiData) {


        /**
         * True only when max_visible_count is not null, 0 or -1 and the codes outnumber it; 7
         * codes with a limit of 5 gives true, 5 codes gives false, and null codes count as 0.
         */
        fun getNeedToShowMoreUI(): Boolean {
            return data.max_visible_count != null &&
                    data.max_visible_count != 0 &&
                    data.max_visible_count != -1 &&
                    (data.codes?.size ?: 0) > (data.max_visible_count ?: -1)
        }
    }

    class Grade(
        override val data: FilterInfoInstance,
        override val sectionUiData: SectionUiData?,
    ): FilterUiData(R.layout.cell_foreign_filter_grade, data) {

        /**
         * Maps each item code to its item so every GradeContent can look up its selection; when
         * codes repeat, the last item wins.
         */
        private val checkedMap = (sectionUiData?.data?.associateBy { it.data.code }) ?: mapOf()

        val gradeContents: List<GradeContent>? = sectionUiData?.data?.map {
            GradeContent(
                it,
                !it.data.isEmptyProperty()
            ).apply {
                // Because checkedMap is built from this same list, every code is found, so
                // isChecked takes the _isSelected of the last item that shares the code.
                if (checkedMap.containsKey(it.data.code)) this.isChecked = checkedMap[it.data.code]?._isSelected ?: false
            }
        }

        data class GradeContent constructor(val content: FilterItem, val isEnabled: Boolean) {
            /**
             * This is declared in the body, so equals, hashCode and copy ignore it.
             */
            var isChecked: Boolean = false
        }
    }

    class Switch(
        override val data: FilterInfoInstance,
        override val sectionUiData: SectionUiData?
    ): FilterUiData(R.layout.cell_foreign_filter_switch, data, sectionUiData)

    class None(
        override val data: FilterInfoInstance,
        override val sectionUiData: SectionUiData?
    ): FilterUiData(kr.solvavik.abouthere.common.ui.R.layout.cell_binding_empty, data, sectionUiData)


    abstract class SectionUiData constructor(
        open val title: String?,
        open val data: List<FilterItem>?
    )

    class BaseSectionUiData constructor(
        override val title: String?,
        override val data: List<FilterItem>?
    ): SectionUiData(title, data)

}
