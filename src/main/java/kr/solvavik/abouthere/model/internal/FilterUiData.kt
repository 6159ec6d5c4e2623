package kr.solvavik.abouthere.model.internal

import kr.solvavik.abouthere.model.external.response.FilterResponse
import kr.solvavik.abouthere.ticket.model.response.TicketSearchResultResponse

/**
 * A non-null section list is used as is, so already built sections and their selection state are
 * kept instead of being rebuilt from the response.
 */
fun FilterResponse.Anchor.convertUiData(section: List<FilterUiData.SectionUiData>?): FilterUiData {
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
                    // Room types use an image grid of three columns; bed and camping types use
                    // four.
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
        // Range anchors read only the first section; keys matching none of the price keys are
        // ignored, and a non-numeric value throws from toInt.
        FilterResponse.Anchor.AnchorType.RANGE -> {
            val priceRange = TicketSearchResultResponse.PriceRange()
            // The map result is unused; it only assigns the matched price fields.
            this.sections?.get(0)?.contents?.map {
                when(it.key){
                    priceRange.maxPriceKey -> priceRange.maxPrice = it.value?.toInt()
                    priceRange.minPriceKey -> priceRange.minPrice = it.value?.toInt()
                    priceRange.priceUnitKey -> priceRange.priceUnit = it.value?.toInt()
                }
            }
            FilterUiData.Range(this, priceRange)
        }
        else -> {
            // Unknown anchor types fall back to buttons, like unmatched button codes.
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
