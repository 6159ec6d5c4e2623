/*
 * Turns each filter anchor from a FilterResponse into a UI-state object, with one sealed subclass
 * per widget kind, each tied to its own cell layout. convertUiData picks the subclass from the
 * anchor's id and, for buttons, its code. When no section list is passed in, it wraps every
 * content in a new FilterItem. Selection lives in those FilterItem objects, shared by the section
 * lists and the widgets, and getSelectItem reads it back to build the next request item. Button
 * sections must have createButtonsUiData called before their click handlers can clear siblings;
 * Range and SliderWithChips hold observable fields and flows that their setters update.
 */
package kr.solvavik.abouthere.base.model.ui

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow

import kr.solvavik.abouthere.base.R
import kr.solvavik.abouthere.base.extension.asLiveDataForBinding
import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.base.model.external.response.PriceRange
import kr.solvavik.abouthere.base.model.internal.FilterItem
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui_compose.components.filter.GCSliderWithChips
import kr.solvavik.abouthere.common.ui_compose.components.layout.MaxLineLayoutUiData
import kr.solvavik.abouthere.common.ui_compose.custom.filter.button.FilterButtonListUiData
import kr.solvavik.abouthere.common.ui_compose.custom.filter.button.FilterButtonUiData
import kr.solvavik.abouthere.common.ui.R as UiR
import kotlinx.parcelize.Parcelize
import kr.solvavik.abouthere.base.model.external.response.FilterResponse.Anchor.AnchorCode
import kr.solvavik.abouthere.base.model.external.response.FilterResponse.Anchor.AnchorType

/**
 * Each subclass picks its cell layout here. Subclasses override sectionUiData, so getSelectItem
 * reads the overriding value, not the one passed to this constructor.
 */
sealed class FilterUiData(
    @LayoutRes open val layoutResId: Int,
    open val data: FilterResponse.Anchor,
    open val sectionUiData: List<SectionUiData>? = null,
) {

    /**
     * A titled group of FilterItem objects; the items' isChecked flags are the selection state
     * that getSelectItem later collects.
     */
    abstract class SectionUiData(
        open val title: String?,
        open val data: List<FilterItem>?,
    )

    class BaseSectionUiData(
        override val title: String?,
        override val data: List<FilterItem>?,
    ) : SectionUiData(title, data)


    /**
     * Null goes to the base constructor, but the overriding sectionUiData property is what
     * getSelectItem reads, so the button sections still count.
     */
    class Button(
        override val data: FilterResponse.Anchor,
        override val sectionUiData: List<SectionUiData>?,
        var isVisible: Boolean = true,
    ) : FilterUiData(R.layout.cell_filter_button, data, null) {

        class ButtonSectionUiData(
            override val title: String?,
            override val data: List<FilterItem>?
        ) : SectionUiData(title, data) {

            /**
             * Stays empty until createButtonsUiData runs; the single-select click handlers read it
             * at click time to deselect sibling buttons.
             */
            val buttons = MutableLiveData<FilterButtonListUiData>()

            /**
             * Selection and visibility are copied from the FilterItem once, when the button is
             * built; later changes to the item reach the button only through the click handler or
             * a rebuild.
             */
            private fun convertFilterButtonUiData(
                filterItem: FilterItem,
                onClick: (FilterButtonUiData) -> Unit
            ): FilterButtonUiData {
                return FilterButtonUiData(
                    membershipGrade = filterItem.data.membershipGrade,
                    text = filterItem.data.title,
                    onClick = onClick,
                ).apply {
                    isSelected = filterItem.isChecked
                    isVisible = filterItem.isVisible.get()
                }
            }

            /**
             * One button per item, in list order; a null list gives an empty persistent list, and
             * each click handler captures both the item and the whole list.
             */
            private fun getFilterButtons(
                data: List<FilterItem>?,
                isSingleButton: Boolean,
                listener: OnFilterCheckedChangeListener?
            ): ImmutableList<FilterButtonUiData> {
                return data?.map { item ->
                    convertFilterButtonUiData(item) {
                        if (isSingleButton) {
                            // Read before the reset so that tapping makes a toggle. Tapping the
                            // selected button leaves all items unchecked; tapping another button
                            // leaves only that one checked.
                            val selected = it.isSelected
                            data?.forEach { filterItem -> filterItem.isChecked = false }
                            buttons.value?.filterButtonUiData?.forEach {
                                // Single-select mode clears every sibling: every FilterItem's
                                // isChecked is reset above, and every button is shown unselected
                                // here.
                                it.isSelected = false
                            }
                            item.isChecked = selected.not()
                        } else {
                            // Multi-select flips only the tapped item and leaves its siblings as
                            // they are.
                            item.isChecked = item.isChecked.not()
                        }

                        // The button mirrors the item's final state, and only then is the listener
                        // told, so it sees the settled value.
                        it.isSelected = item.isChecked
                        listener?.onCheckedChanged(item.isChecked, item)
                    }
                }?.toPersistentList() ?: persistentListOf()
            }

            /**
             * Each call replaces the whole button list with new buttons and new click handlers,
             * built from the current FilterItem states.
             */
            fun createButtonsUiData(
                isSingleButton: Boolean,
                listener: OnFilterCheckedChangeListener?
            ) {
                buttons.value = FilterButtonListUiData(
                    MaxLineLayoutUiData(BUTTON_MAX_LINE, false),
                    getFilterButtons(data, isSingleButton, listener)
                )
            }
        }

        /**
         * Only titles ending with PRICE_TITLE are split. For example, a title of "Rooms" followed
         * by PRICE_TITLE gives "Rooms". Any other title is returned whole, and a null title gives
         * an empty string.
         */
        val title: String
            get() {
                var result = ""
                data.title?.takeIf { it.endsWith(PRICE_TITLE) }?.let {
                    it.split(" / ").getOrNull(0)?.let {
                        result = it
                    } ?: return result
                } ?: let {
                    result = data.title ?: return result
                }

                return result
            }

        /**
         * The part after the first " / " of a title ending with PRICE_TITLE, which here is
         * PRICE_TITLE without its leading slash; for any other or null title it is empty.
         */
        val subTitle: String
            get() {
                return data.title?.takeIf { it.endsWith(PRICE_TITLE) }?.let {
                    it.split(" / ").getOrNull(1)
                } ?: ""
            }

        interface OnFilterCheckedChangeListener {
            fun onCheckedChanged(isChecked: Boolean, item: FilterItem)
        }

        companion object {
            const val BUTTON_MAX_LINE = 3
        }

        /**
         * A button anchor's next item holds the checked items across all of its button sections.
         */
        override fun buildNextItem(): Result<FilterResponse.Contents> = getSelectItem()
    }

    class Switch(
        override val data: FilterResponse.Anchor,
        override val sectionUiData: List<SectionUiData>?,
    ) : FilterUiData(R.layout.cell_filter_switch, data, sectionUiData) {

        @Parcelize
        data class SwitchSectionUiData(
            override val title: String?,
            override val list: List<FilterItem>?,
            override val selectItems: List<FilterItem> = arrayListOf()
        ) : SwitchMultiUiData(title, list, selectItems)

        /**
         * Switch anchors never yield a next item; the result is always a failure with an empty
         * message.
         */
        override fun buildNextItem(): Result<FilterResponse.Contents> {
            return Result.failure(Exception(""))
        }
    }

    class Radio(
        override val data: FilterResponse.Anchor,
        override val sectionUiData: List<SectionUiData>?,
    ) : FilterUiData(R.layout.cell_filter_radio, data) {

        @Parcelize
        data class RadioSectionUiData(
            override val title: String?,
            override val list: List<FilterItem>?,
            override val selectItems: List<FilterItem> = arrayListOf()
        ) : SelectMultiUiData(title, list, selectItems)

        override fun buildNextItem(): Result<FilterResponse.Contents> = getSelectItem()
    }

    /**
     * Keeps the price bounds from the anchor in model and formats the min, max and selection
     * labels for binding.
     */
    class Range(
        override val data: FilterResponse.Anchor,
        val model: PriceRange? = null
    ) : FilterUiData(R.layout.cell_filter_range, data) {

        val minPriceLabel = ObservableField<String>()
        val maxPriceLabel = ObservableField<String>()
        val priceLabel = ObservableField<String>()

        /**
         * Labels start at the model's bounds, and a missing bound shows as 0.
         */
        init {
            setMinPriceLabel(model?.minPrice ?: 0)
            setMaxPriceLabel(model?.maxPrice ?: 0)
        }

        /**
         * The presence of priceUnit alone picks the string resource, not its value; the price is
         * passed as a format argument either way.
         */
        private fun getWonString(price: Int): String {
            return model?.priceUnit?.let {
                ResourceContext.getString(UiR.string.filter_won, price)
            } ?: ResourceContext.getString(UiR.string.filter_manwon, price)
        }

        private fun setMaxPriceLabel(value: Int) {
            maxPriceLabel.set(getWonString(value))
        }

        private fun setMinPriceLabel(value: Int) {
            minPriceLabel.set(getWonString(value))
        }

        /**
         * True only when both bounds are known and both arguments equal them, meaning the whole
         * range is selected.
         */
        fun searchAllPrice(minPrice:Int, maxPrice:Int):Boolean{
            return if(model?.minPrice != null && minPrice == model.minPrice && model.maxPrice != null && maxPrice == model.maxPrice){
                true
            }else{
                false
            }
        }

        /**
         * Example with model bounds 0..500: (0, 500) gives the all-prices text, (100, 500) gives
         * the type-5 text with the min price, and (100, 300) gives "min - max" in the unit's
         * wording.
         */
        fun setLabel(minPrice: Int, maxPrice: Int) {
            curMin = minPrice
            curMax = maxPrice

            val label = if (searchAllPrice(minPrice, maxPrice)) {
                ResourceContext.getString(UiR.string.filter_price_select_type_0)
            } else if (minPrice > (model?.minPrice ?: 0) && model?.maxPrice == maxPrice) {
                ResourceContext.getString(UiR.string.filter_price_select_type_5, getWonString(minPrice))
            } else {
                "${getWonString(minPrice)} - ${getWonString(maxPrice)}"
            }

            priceLabel.set(label)
        }

        /**
         * Start at the model's bounds, or 0 when a bound is missing, and are overwritten by every
         * setLabel call.
         */
        var curMin = model?.minPrice ?: 0
        var curMax = model?.maxPrice ?: 0

        @Parcelize
        data class RangeSectionUiData(
            override val title: String?,
            override val list: List<FilterItem>?,
            override val selectItems: List<FilterItem> = arrayListOf()
        ) : SelectMultiUiData(title, list, selectItems)

        override fun buildNextItem(): Result<FilterResponse.Contents> = getSelectItem()
    }

    class Image(
        val spanCount: Int,
        override val data: FilterResponse.Anchor,
        override val sectionUiData: List<SectionUiData>?
    ) : FilterUiData(R.layout.cell_filter_image, data) {

        /**
         * Maps each item of the first section by its key/value string, so imgContents can look up
         * checked state; an empty map when there are no sections or items.
         */
        private val checkedMap = sectionUiData?.get(0)?.data?.map {
            it.data.keyValueString to it
        }?.toMap() ?: mapOf<String, FilterItem>()

        /**
         * Any value outside the listed ones falls back to a color resource id instead of a
         * drawable.
         */
        private fun getImgRes(content: FilterResponse.Content) =
            when (content.value) {
                "O" -> UiR.drawable.icn_bed_ondol // 온돌
                "S" -> UiR.drawable.icn_bed_single // 싱글
                "T" -> UiR.drawable.icn_bed_twin // 트윈
                "D" -> UiR.drawable.icn_bed_dubble // 더블
                "1" -> UiR.drawable.icn_dormitory_mixed // 혼성
                "2" -> UiR.drawable.icn_dormitory_male_only // 남성전용
                "3" -> UiR.drawable.icn_dormitory_female_only // 여성전용
                "A" -> UiR.drawable.icn_camp_auto // 오토
                "C" -> UiR.drawable.icn_camp_caravan // 카라반
                "G" -> UiR.drawable.icn_camp_glamp // 글램핑
                "4" -> UiR.drawable.icn_private_room
                "5" -> UiR.drawable.icn_outhouse
                else -> { UiR.color.nl100 }
            }

        data class ImgContent(
            @DrawableRes val imgRes: Int?,
            val content: FilterResponse.Content?
        ) {
            var isChecked = false
        }

        /**
         * Built from the anchor's first section only; get(0) needs a non-empty sections list when
         * one is present. Items with no matching FilterItem stay unchecked.
         */
        val imgContents = data.sections?.get(0)?.contents?.map {
            ImgContent(getImgRes(it), it).apply {
                if (checkedMap.containsKey(it.keyValueString)) {
                    this.isChecked = checkedMap[it.keyValueString]?._isSelected ?: false
                }
            }
        }

        @Parcelize
        data class ImageSectionUiData(
            override val title: String?,
            override val list: List<FilterItem>?,
            override val selectItems: List<FilterItem> = arrayListOf()
        ) : SelectMultiUiData(title, list, selectItems)

        override fun buildNextItem(): Result<FilterResponse.Contents> = getSelectItem()
    }

    data class SliderWithChips(
        override val data: FilterResponse.Anchor,
        val sliderWithChipsData: GCSliderWithChips.GCSliderWithChipsData?,
    ) : FilterUiData(R.layout.cell_filter_slider_with_chips, data) {

        /**
         * Each flow starts from the passed slider data and is null throughout when that data is
         * null.
         */
        private var _subTitle = MutableStateFlow(sliderWithChipsData?.subTitle)
        val subTitle = _subTitle.asLiveDataForBinding()

        private var _sliderValue = MutableStateFlow(sliderWithChipsData?.sliderValue)
        val sliderValue = _sliderValue.asLiveDataForBinding()

        private var _selectedChipIndex = MutableStateFlow(sliderWithChipsData?.selectedChipIndex)
        val selectedChipIndex = _selectedChipIndex.asLiveDataForBinding()

        /**
         * The setters only push into the backing flows, and the exposed values follow them.
         */
        fun setSelectedChipIndex(selectedChipIndex: Int?) {
            _selectedChipIndex.value = selectedChipIndex
        }

        fun setSliderValue(sliderValue: ClosedFloatingPointRange<Float>?) {
            _sliderValue.value = sliderValue
        }

        fun setSubTitle(subTitle: String?) {
            _subTitle.value = subTitle
        }

        @Parcelize
        data class SliderWithChipsSectionUiData(
            override val title: String?,
            override val list: List<FilterItem>?,
            override val selectItems: List<FilterItem> = arrayListOf()
        ) : SelectMultiUiData(title, list, selectItems)

        /**
         * Slider anchors never yield a next item; the result is always a failure with an empty
         * message.
         */
        override fun buildNextItem(): Result<FilterResponse.Contents> {
            return Result.failure(Exception(""))
        }
    }

    /**
     * The anchor's next request item: its checked items, kept per anchor type.
     */
    abstract fun buildNextItem(): Result<FilterResponse.Contents>

    /**
     * The anchor with only its checked items as contents; a failure when nothing is checked.
     */
    protected fun getSelectItem(): Result<FilterResponse.Contents> {
        // Flattens every section, treating a null item list as empty, then keeps the checked items
        // and unwraps their content; a null section list ends up on the failure path.
        val selected = sectionUiData?.flatMap { it.data.orEmpty() }?.filter { it.isChecked }?.map { it.data }
        return if (selected.isNullOrEmpty()) {
            Result.failure(Exception(""))
        } else {
            // The anchor's title, the enum name of its code and the selected contents form the
            // request item, with no id.
            Result.success(FilterResponse.Contents(id = null, title = data.title, code = data.code?.name, contents = selected))
        }
    }

    companion object {
        const val PRICE_TITLE = "/ 1박 기준"
    }
}

/**
 * A non-null section argument is used as is for every type that takes sections; otherwise new
 * FilterItem wrappers are built from the anchor's own sections.
 */
fun FilterResponse.Anchor.convertUiData(section: List<FilterUiData.SectionUiData>?, sliderWithChipsData : GCSliderWithChips.GCSliderWithChipsData? = null) : FilterUiData {
    // Plain sections for the switch, radio and image widgets.
    val _model = section ?: run {
        sections?.map { data ->
            FilterUiData.BaseSectionUiData(
                data.title, data.contents?.map {
                    FilterItem(it)
                })
        }
    }

    // Button sections add the buttons state and click handling; both lists are built when section
    // is null, even though at most one is used.
    val _model2 = section ?: run {
        sections?.map { data ->
            FilterUiData.Button.ButtonSectionUiData(
                data.title, data.contents?.map {
                    FilterItem(it)
                })
        }
    }

    return when (this.id) {
        AnchorType.SWITCH -> {
            FilterUiData.Switch(this, _model)
        }
        AnchorType.RADIO -> {
            FilterUiData.Radio(this, _model)
        }
        AnchorType.BUTTON -> {
            when (code) {
                // The first argument is the grid span count: 3 columns for room types and 4 for
                // bed and camping types.
                AnchorCode.ROOM_TYPE -> FilterUiData.Image(3, this, _model)
                AnchorCode.BED_TYPE, AnchorCode.CAMPING -> FilterUiData.Image(4, this, _model)
                else -> FilterUiData.Button(this, _model2)
            }
        }
        AnchorType.RANGE -> {
            // Fills bounds and unit from the first section's contents by matching each key;
            // unmatched keys are ignored, and a later duplicate key overwrites an earlier one.
            val item = PriceRange().apply {
                sections?.firstOrNull()?.contents?.forEach {
                    when (it.key) {
                        // toInt throws NumberFormatException when the value is not a whole number.
                        maxPriceKey -> maxPrice = it.value?.toInt()
                        minPriceKey -> minPrice = it.value?.toInt()
                        priceUnitKey -> priceUnit = it.value?.toInt()
                    }
                }
            }
            FilterUiData.Range(this, item)
        }
        AnchorType.SLIDER_WITH_CHIPS -> {
            FilterUiData.SliderWithChips(this, sliderWithChipsData)
        }
        else -> FilterUiData.Button(this, _model2)
    }
}
