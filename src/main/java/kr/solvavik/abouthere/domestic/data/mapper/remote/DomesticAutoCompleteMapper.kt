/*
 * Turns the building search autocomplete response into its domain DTO, sending both the
 * addressSido and yeogi result lists through one shared per-entry mapper.
 */
package kr.solvavik.abouthere.domestic.data.mapper.remote

import kr.solvavik.abouthere.core.base.model.search.getStringToAtcType
import kr.solvavik.abouthere.domestic.data.model.remote.search.DomesticSearchBuildingAutoCompleteData
import kr.solvavik.abouthere.domestic.domain.model.search.DomesticSearchBuildingAutoCompleteDto

object DomesticAutoCompleteMapper {
    /**
     * Converts the atcType string through getStringToAtcType; every other field is copied
     * unchanged.
     */
    fun mapAutoComplete(
        data: DomesticSearchBuildingAutoCompleteData.Result.AutoComplete
    ) = DomesticSearchBuildingAutoCompleteDto.AutoComplete(
        atcType = getStringToAtcType(data.atcType),
        atcTypeV2 = data.atcTypeV2,
        description = data.description,
        displayText = data.displayText,
        distance = data.distance,
        lat = data.lat,
        linkKey = data.linkKey,
        lon = data.lon,
        searchType = data.searchType,
        title = data.title,
        sigunguCode = data.sigunguCode,
        sigungu = data.sigungu,
        descriptionCsrp = data.descriptionCsrp,
        categoryId = data.categoryId
    )

    fun toDomain(
        data: DomesticSearchBuildingAutoCompleteData
    ) = with(data) {
        // A null result or a null list yields an empty list, so the DTO never holds null for
        // either list.
        DomesticSearchBuildingAutoCompleteDto(
            addressSido = result?.addressSido?.map { mapAutoComplete(it) } ?: listOf(),
            yeogi = result?.yeogi?.map { mapAutoComplete(it) } ?: listOf()
        )
    }
}
