/*
 * Turns a filter anchor from the response into a UI model whose subtype fixes the cell layout, and
 * implements those models. convertUiData dispatches on the anchor's type and then its code, and
 * wraps each section content in a FilterItem unless existing sections are passed in to carry
 * selections over. Button sections inflate their own chip views and remember the bindings so
 * single-choice taps can clear the others. They can also hide chips beyond a line limit behind a
 * more button. Range reads its bounds and unit from the first section, and Image maps content
 * values to drawables with restored checked states.
 */
package kr.solvavik.abouthere.model.internal

import kr.solvavik.abouthere.model.external.response.FilterResponse
import kr.solvavik.abouthere.ticket.model.response.TicketSearchResultResponse
import android.content.Context
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.databinding.ObservableField
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.extension.getViewWidth
import kr.solvavik.abouthere.common.ui.manager.TypeKitManager
import kr.solvavik.abouthere.databinding.CellFilterButtonContentBinding
import kr.solvavik.abouthere.databinding.CellFilterButtonMoreBinding
import kr.solvavik.abouthere.util.ui.CustomTypefaceSpan

/**
 * A non-null section list is reused as is in every branch but RANGE. Otherwise sections are
 * rebuilt from the anchor with fresh, unselected FilterItems.
 */
fun FilterResponse.Anchor.convertUiData(section: List<FilterUiData.SectionUiData>?): FilterUiData {
    // These base sections feed Switch, Radio and Image. Button branches build ButtonSectionUiData
    // instead, since only that type can create chip views.
    val sectionUiData =  section ?: this.sections?.map {
        FilterUiData.BaseSectionUiData(
            title = it.title,
            contents = it.contents?.map { content ->
                FilterItem(content)
            }
        )
    }
    return when (this.id) {
        FilterResponse.Anchor.AnchorType.SWITCH -> {
            FilterUiData.Switch(this, sectionUiData)
        }
        FilterResponse.Anchor.AnchorType.RADIO -> {
            FilterUiData.Radio(this, sectionUiData)
        }
        FilterResponse.Anchor.AnchorType.BUTTON -> {
            // TASTE and unlisted codes become chip buttons. ROOM_TYPE becomes an Image with
            // spanCount 3, and BED_TYPE and CAMPING one with spanCount 4.
            when (this.code) {
                FilterResponse.Anchor.AnchorCode.TASTE -> {
                    FilterUiData.Button(this, section ?: this.sections?.map {
                        FilterUiData.Button.ButtonSectionUiData(
                            title = it.title,
                            contents = it.contents?.map { content ->
                                FilterItem(content)
                            }
                        )
                    })
                }
                FilterResponse.Anchor.AnchorCode.ROOM_TYPE -> {
                    FilterUiData.Image(3, this, sectionUiData)
                }
                FilterResponse.Anchor.AnchorCode.BED_TYPE, FilterResponse.Anchor.AnchorCode.CAMPING -> {
                    FilterUiData.Image(4, this, sectionUiData)
                }
                else -> {
                    FilterUiData.Button(this, section ?: this.sections?.map {
                        FilterUiData.Button.ButtonSectionUiData(
                            title = it.title,
                            contents = it.contents?.map { content ->
                                FilterItem(content)
                            }
                        )
                    })
                }
            }
        }
        FilterResponse.Anchor.AnchorType.RANGE -> {
            val priceRange = TicketSearchResultResponse.PriceRange()
            // Only the first section is read. A content whose key equals one of PriceRange's key
            // properties sets that field from its value, and other keys are ignored. map is used
            // only for these side effects.
            this.sections?.firstOrNull()?.contents?.map {
                when(it.key){
                    priceRange.maxPriceKey -> priceRange.maxPrice = it.value?.toInt()
                    priceRange.minPriceKey -> priceRange.minPrice = it.value?.toInt()
                    priceRange.priceUnitKey -> priceRange.priceUnit = it.value?.toInt()
                }
            }
            FilterUiData.Range(this, priceRange)
        }
        else -> {
            FilterUiData.Button(this, section ?: this.sections?.map {
                FilterUiData.Button.ButtonSectionUiData(
                    title = it.title,
                    contents = it.contents?.map { content ->
                        FilterItem(content)
                    }
                )
            })
        }
    }
}

/**
 * Each subtype passes its own cell layout as layoutResId, and its constructor properties override
 * data and sectionUiData.
 */
sealed class FilterUiData(@LayoutRes val layoutResId: Int, open val data: FilterResponse.Anchor, open val sectionUiData: List<SectionUiData>? = null) {

    companion object {
        const val PRICE_TITLE = "/ 1박 기준"
    }

    abstract class SectionUiData(open val title: String?, open val data: List<FilterItem>?)

    /** Section ui that has no need to do anything... */
    class BaseSectionUiData(override val title: String?, contents: List<FilterItem>?) : SectionUiData(title, contents)

    class Switch(override val data: FilterResponse.Anchor, override val sectionUiData: List<SectionUiData>?) :
        FilterUiData(R.layout.cell_filter_switch, data, sectionUiData)

    class Radio(override val data: FilterResponse.Anchor, override val sectionUiData: List<SectionUiData>?) :
        FilterUiData(R.layout.cell_filter_radio, data)

    /**
     * curMin and curMax start at the model's bounds, or 0 without a model, and setLabel moves them
     * to the latest chosen range.
     */
    class Range(override val data: FilterResponse.Anchor, val model: TicketSearchResultResponse.PriceRange? = null) :
        FilterUiData(R.layout.cell_filter_range, data) {

        val minPriceLabel = ObservableField<String>()
        val maxPriceLabel = ObservableField<String>()
        val priceLabel = ObservableField<String>()
        var curMin = model?.minPrice ?: 0
        var curMax = model?.maxPrice ?: 0

        init {
            setMinPriceLabel(curMin)
            setMaxPriceLabel(curMax)
        }

        /**
         * A null priceUnit selects the filter_manwon string and any set unit selects filter_won.
         * Both format the given number unchanged.
         */
        private fun getWonString(price: Int): String {
            return if (model?.priceUnit == null) {
                ResourceContext.getString(R.string.filter_manwon, price)
            } else {
                ResourceContext.getString(R.string.filter_won, price)
            }
        }

        private fun setMinPriceLabel(value: Int) {
            minPriceLabel.set(getWonString(value))
        }

        private fun setMaxPriceLabel(value: Int) {
            maxPriceLabel.set(getWonString(value))
        }

        /**
         * Returns true only when a model exists and both bounds equal the model's, which means the
         * full range is chosen.
         */
        fun searchAllPrice(minPrice: Int, maxPrice: Int): Boolean {
            val model = model ?: return false
            return model.minPrice == minPrice && model.maxPrice == maxPrice
        }

        /**
         * Example with model bounds 0 and 50: (0, 50) gives the type_0 text, (10, 50) gives the
         * type_5 text built from the min label, and (10, 40) gives both labels joined by a dash. A
         * null model minPrice counts as 0.
         */
        fun setLabel(minPrice: Int, maxPrice: Int) {
            curMin = minPrice
            curMax = maxPrice

            priceLabel.set(
                if (searchAllPrice(minPrice, maxPrice)) {
                    ResourceContext.getString(R.string.filter_price_select_type_0)
                } else if (model != null &&
                    (model.minPrice ?: 0) < minPrice &&
                    model.maxPrice == maxPrice
                ) {
                    ResourceContext.getString(R.string.filter_price_select_type_5, getWonString(minPrice))
                } else {
                    "${getWonString(minPrice)} - ${getWonString(maxPrice)}"
                }
            )
        }
    }

    class Button(override val data: FilterResponse.Anchor, override val sectionUiData: List<SectionUiData>?, var isVisible: Boolean = true) :
        FilterUiData(R.layout.cell_filter_button, data) {

        /**
         * isMaxLineOperationOnce marks that chips no longer need limiting. It is set when more is
         * tapped or when showButtonsMaxLine finds everything fits, and createButtons reads it to
         * decide whether the more button shows.
         */
        class ButtonSectionUiData(
            override val title: String?,
            contents: List<FilterItem>?,
            var isMaxLineOperationOnce: Boolean = false
        ) : SectionUiData(title, contents) {
            /**
             * Filled by createButtons so clearSelectedButton can uncheck every chip. Calling
             * createButtons again appends to it without clearing.
             */
            private val bindingList = mutableListOf<CellFilterButtonContentBinding>()
            var buttons: List<View>? = null

            private fun clearButtonVisibility() {
                data?.forEach {
                    it.isVisible.set(true)
                }
            }

            private fun clearSelectedButton() {
                // set each bindingChecked state is false...
                bindingList.forEach {
                    setChecked(it, false)
                }
            }

            /**
             * Keeps the item state, the view's selected state and the text style in step: bold 14
             * when checked, medium 14 otherwise. The root is cast to TextView, so the content
             * layout's root must be one.
             */
            private fun setChecked(binding: CellFilterButtonContentBinding, checked: Boolean) {
                binding.item?.isChecked = checked
                binding.root.isSelected = checked
                TextViewCompat.setTextAppearance(binding.root as TextView, if (checked) R.style.font_14_b else R.style.font_14_m)
            }

            /**
             * Builds one chip per FilterItem followed by a more button. Without data the build
             * returns early, leaving buttons empty with no more button. The flag is read here, so
             * showButtonsMaxLine has to run first for the more button to start hidden when all
             * chips fit.
             */
            fun createButtons(context: Context, listener: OnFilterCheckedChangeListener?, isOnly: Boolean = false) {
                buttons = buildList {
                    addAll(data?.map { filterItem ->
                        CellFilterButtonContentBinding.inflate(LayoutInflater.from(context)).apply {
                            item = filterItem
                            setChecked(this, filterItem.isChecked)

                            root.setOnClickListener {
                                // The new state is taken before clearing. With isOnly set, tapping
                                // a selected chip deselects it, and tapping another chip clears
                                // the rest and selects only that one.
                                val checked = !filterItem.isChecked
                                if (isOnly) {
                                    // clear all the rest clicked...
                                    clearSelectedButton()
                                }
                                setChecked(this, checked)
                                listener?.onCheckedChanged(filterItem.isChecked, filterItem)
                            }

                            bindingList.add(this)
                        }
                    }?.map { it.root } ?: return@buildList)

                    add(
                        CellFilterButtonMoreBinding.inflate(LayoutInflater.from(context)).apply {
                            root.isVisible = !isMaxLineOperationOnce
                            root.setOnClickListener {
                                // Tapping more lifts the limit for good: the flag stops later
                                // showButtonsMaxLine calls, every chip becomes visible, and this
                                // button hides itself.
                                isMaxLineOperationOnce = true
                                clearButtonVisibility()
                                it.isVisible = false
                            }
                        }.root
                    )
                }
            }

            /**
             * Simulates line wrapping with each title's width from getViewWidth on a throwaway
             * binding's tv, plus padding per chip, and hides chips whose line would pass maxLine.
             * Nothing happens for a zero display width or once the limit is lifted.
             */
            fun showButtonsMaxLine(context: Context, maxLine: Int, displayWidth: Int, buttonHorizontalPadding: Int) {
                if (displayWidth == 0) return
                if (isMaxLineOperationOnce) return

                data?.let {
                    // lay buttons out line by line and hide those that would go past maxLine
                    val line =
                        CellFilterButtonContentBinding.inflate(LayoutInflater.from(context)).run {
                            var w = 0
                            var line = 1
                            (0..it.lastIndex).forEach { index ->
                                val tvWidth = tv.getViewWidth(it[index].data.title ?: "")

                                // Example with displayWidth 300, padding 20, title widths of 100
                                // and maxLine 1: the first two chips fit (w becomes 120, then
                                // 240), and the third would need 340, so line becomes 2 and that
                                // chip is hidden. Every later chip then takes this branch and is
                                // hidden too.
                                if (line > maxLine) {
                                    it[index].isVisible.set(false)
                                } else if (w + tvWidth > displayWidth) {
                                    line++
                                    if (line > maxLine) {
                                        it[index].isVisible.set(false)
                                    } else {
                                        // A wrapped chip starts the new line, so w restarts at its
                                        // own width plus padding.
                                        w = (tvWidth + buttonHorizontalPadding)
                                    }
                                } else {
                                    w += (tvWidth + buttonHorizontalPadding)
                                }
                            }
                            line
                        }
                    // If chips were hidden the flag stays false, so the more button stays and a
                    // later call can recompute. If all chips fit, the flag becomes true and the
                    // limit no longer applies.
                    isMaxLineOperationOnce = if (line > maxLine) false else true
                }
            }
        }

        interface OnFilterCheckedChangeListener {
            fun onCheckedChanged(isChecked: Boolean, item: FilterItem)
        }

        /**
         * A title ending with PRICE_TITLE is split on " / ". The first part stays plain with a
         * trailing space, and the second part gets a translucent dark color, the regular typeface
         * and 0.875 relative size. Other titles pass through unchanged, and a null title yields an
         * empty string.
         */
        val title: CharSequence
            get() {
                return data.title?.let {
                    return if (it.endsWith(PRICE_TITLE)) {
                        val resultItem = it.split(" / ")
                        buildSpannedString {
                            append("${resultItem[0]} ")

                            // #8f000000
                            val color = Color.parseColor("#8f000000")

                            inSpans(ForegroundColorSpan(color)) {

                                inSpans(CustomTypefaceSpan(TypeKitManager.regular)) {

                                    inSpans(RelativeSizeSpan(.875f)) {
                                        append(resultItem[1])
                                    }
                                }

                            }
                        }
                    } else {
                        it
                    }
                } ?: ""
            }

    }
    /**
     * spanCount is chosen by convertUiData: 3 for ROOM_TYPE, 4 for BED_TYPE and CAMPING.
     */
    class Image(
        val spanCount: Int,
        override val data: FilterResponse.Anchor,
        override val sectionUiData: List<SectionUiData>?
    ) : FilterUiData(R.layout.cell_filter_image, data) {

        /**
         * Indexes the first passed section's items by keyValueString, and the last item wins on
         * duplicate keys. A null section list or null data gives an empty map.
         */
        private val checkedMap = sectionUiData?.get(0)?.data?.associate {
            it.data.keyValueString to it
        } ?: mapOf<String, FilterItem>()

        data class ImgContent(@DrawableRes val imgRes: Int?, val content: FilterResponse.Content?) {
            var isChecked = false
        }

        /**
         * Maps each known content value to its icon drawable. Any other value falls back to a
         * color resource id.
         */
        private fun getImgRes(content: FilterResponse.Content): Int {
            return when (content.value) {

                "A" -> R.drawable.icn_camp_auto
                "G" -> R.drawable.icn_camp_glamp
                "C" -> R.drawable.icn_camp_caravan
                "O" -> R.drawable.icn_bed_ondol
                "D" -> R.drawable.icn_bed_dubble
                "S" -> R.drawable.icn_bed_single
                "T" -> R.drawable.icn_bed_twin

                "5" -> R.drawable.icn_outhouse
                "1" -> R.drawable.icn_dormitory_mixed
                "2" -> R.drawable.icn_dormitory_male_only
                "3" -> R.drawable.icn_dormitory_female_only
                "4" -> R.drawable.icn_private_room

                else -> {
                    R.color.nl100
                }
            }
        }


        /**
         * Built from the anchor's first section rather than sectionUiData, so every content shows.
         * The checked state comes from the matching item's constructor _isSelected, not its
         * observable isSelected, and defaults to false.
         */
        val imgContents: List<ImgContent>? = data.sections?.get(0)?.contents?.map { content ->
            ImgContent(getImgRes(content), content).apply {
                // filter에서 이미 선택한 값들사용...
                if (checkedMap.containsKey(content.keyValueString)) {
                    isChecked = checkedMap[content.keyValueString]?._isSelected ?: false
                }
            }
        }


    }
}
