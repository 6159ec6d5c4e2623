package kr.solvavik.abouthere.base.model.ui

import kotlinx.parcelize.Parcelize
import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.base.model.external.response.FilterResponse.Anchor.AnchorCode
import kr.solvavik.abouthere.base.model.external.response.FilterResponse.Anchor.AnchorType
import kr.solvavik.abouthere.base.model.external.response.PriceRange
import kr.solvavik.abouthere.base.model.internal.FilterItem
import kr.solvavik.abouthere.common.ui_compose.components.filter.GCSliderWithChips

/**
 * UI state of a filter anchor
 **/
@Parcelize
sealed class FilterUiData(
    open val filter: FilterResponse.Anchor,
    open val list: List<SectionUiData>?
) : BaseUiData() {

    data class Switch(
        override val filter: FilterResponse.Anchor,
        override val list: List<SectionUiData>?
    ) : FilterUiData(filter, list) {

        @Parcelize
        data class SwitchSectionUiData(
            override val title: String?,
            override val list: List<FilterItem>?,
            override val selectItems: List<FilterItem> = arrayListOf()
        ) : SwitchMultiUiData(title, list, selectItems)

        /**
         * Switch anchors never produce a next item; callers get a failure and must not treat it as
         * a selection.
         */
        override fun buildNextItem(): Result<FilterResponse.Contents> {
            return Result.failure(Exception(""))
        }
    }

    data class Radio(
        override val filter: FilterResponse.Anchor,
        override val list: List<SectionUiData>?
    ) : FilterUiData(filter, list) {
        @Parcelize
        data class RadioSectionUiData(
            override val title: String?,
            override val list: List<FilterItem>?,
            override val selectItems: List<FilterItem> = arrayListOf()
        ) : SelectMultiUiData(title, list, selectItems)

        override fun buildNextItem(): Result<FilterResponse.Contents> = getSelectItem()
    }


    data class Button(
        override val filter: FilterResponse.Anchor,
        override val list: List<SectionUiData>?
    ) : FilterUiData(filter, list),
        BaseFilterUiToServer {
        @Parcelize
        data class ButtonSectionUiData(
            override val title: String?,
            override val list: List<FilterItem>?,
            override val selectItems: List<FilterItem> = arrayListOf()
        ) : SwitchMultiUiData(title, list, selectItems)

        override fun buildNextItem(): Result<FilterResponse.Contents> = getSelectItem()
    }

    data class Image(
        val count: Int,
        override val filter: FilterResponse.Anchor,
        override val list: List<SectionUiData>?
    ) : FilterUiData(filter, list),
        BaseFilterUiToServer {
        @Parcelize
        data class ImageSectionUiData(
            override val title: String?,
            override val list: List<FilterItem>?,
            override val selectItems: List<FilterItem> = arrayListOf()
        ) : SelectMultiUiData(title, list, selectItems)

        override fun buildNextItem(): Result<FilterResponse.Contents> = getSelectItem()
    }

    /**
     * Range carries its values in range and always passes a null section list to the base class.
     */
    data class Range(
        override val filter: FilterResponse.Anchor,
        val range: PriceRange
    ) : FilterUiData(filter, null),
        BaseFilterUiToServer {
        @Parcelize
        data class RangeSectionUiData(
            override val title: String?,
            override val list: List<FilterItem>?,
            override val selectItems: List<FilterItem> = arrayListOf()
        ) : SelectMultiUiData(title, list, selectItems)

        override fun buildNextItem(): Result<FilterResponse.Contents> = getSelectItem()
    }

    /**
     * The slider data may be null when the caller passes none to convertUiData.
     */
    data class SliderWithChips(
        override val filter: FilterResponse.Anchor,
        val sliderWithChipsData: GCSliderWithChips.GCSliderWithChipsData?
    ) : FilterUiData(filter, null),
        BaseFilterUiToServer{
        @Parcelize
        data class SliderWithChipsSectionUiData(
            override val title: String?,
            override val list: List<FilterItem>?,
            override val selectItems: List<FilterItem> = arrayListOf()
        ) : SelectMultiUiData(title, list, selectItems)


        /**
         * The slider state lives in sliderWithChipsData, not in sections, so there is no selected
         * item to build here.
         */
        override fun buildNextItem(): Result<FilterResponse.Contents> {
            return Result.failure(Exception(""))
        }
    }
}

/**
 * Maps a server anchor to its UI state by anchor id. A non-null section list is reused as-is for
 * every variant; otherwise sections are rebuilt from the response.
 */
fun FilterResponse.Anchor.convertUiData(section: List<FilterUiData.SectionUiData>?, sliderWithChipsData : GCSliderWithChips.GCSliderWithChipsData? = null) : FilterUiData {
    val _model = section ?: run {
        sections?.map { data ->
            FilterUiData.BaseSectionUiData(
                data.title, data.contents?.map {
                    FilterItem(it)
                })
        }
    }

    // Same source as the list above, but wrapped as ButtonSectionUiData so the plain Button
    // variant and the fallback branch get section objects of the Button type.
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
                // Room type is shown as an image grid with 3 columns' worth of count; bed type and
                // camping use 4. Every other button code falls back to a plain Button.
                AnchorCode.ROOM_TYPE -> FilterUiData.Image(3, this, _model)
                AnchorCode.BED_TYPE, AnchorCode.CAMPING -> FilterUiData.Image(4, this, _model)
                else -> FilterUiData.Button(this, _model2)
            }
        }
        AnchorType.RANGE -> {
            // Only the first section is read; a missing or empty sections list leaves every price
            // field unset rather than failing. Keys that match none of the three price keys are
            // ignored.
            val item = PriceRange().apply {
                sections?.get(0)?.contents?.forEach {
                    when (it.key) {
                        // toInt throws on a non-numeric value, so the server must send whole
                        // numbers, for example "300000" rather than "300000.0".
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
