/*
 * Converts the building autocomplete response into the domain DTO. Each entry of the three result
 * groups is copied field by field, and its type string is resolved through AtcTypeMapper.
 */
package kr.solvavik.search.data.mapper.remote

import kr.solvavik.abouthere.search.domain.model.BuildingAutoCompleteDto
import kr.solvavik.search.data.model.remote.SearchBuildingAutoCompleteResponse

object BuildingAutoCompleteMapper {
    fun toAutoCompleteDomain(response: SearchBuildingAutoCompleteResponse.Result.AutoComplete): BuildingAutoCompleteDto.AutoComplete {
        // Every field except atcType is copied unchanged, so the raw atcTypeV2 sits next to the
        // mapped atcType.
        return BuildingAutoCompleteDto.AutoComplete(
            atcType = AtcTypeMapper.toDomain(response.atcType),
            atcTypeV2 = response.atcTypeV2,
            description = response.description,
            displayText = response.displayText,
            distance = response.distance,
            lat = response.lat,
            linkKey = response.linkKey,
            lon = response.lon,
            searchType = response.searchType,
            title = response.title,
            sigunguCode = response.sigunguCode,
            sigungu = response.sigungu
        )
    }

    fun toDomain(response: SearchBuildingAutoCompleteResponse?): BuildingAutoCompleteDto {
        // A null response, result or group gives an empty list for that group, so the DTO always
        // holds three non-null lists.
        return BuildingAutoCompleteDto(
            addressSido = response?.result?.addressSido?.map { toAutoCompleteDomain(it) } ?: listOf(),
            yeogi = response?.result?.yeogi?.map { toAutoCompleteDomain(it) } ?: listOf(),
            overseaCity = response?.result?.overseaCity?.map { toAutoCompleteDomain(it) } ?: listOf()
        )
    }
}
