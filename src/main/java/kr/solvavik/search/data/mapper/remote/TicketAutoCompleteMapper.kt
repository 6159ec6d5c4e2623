/*
 * Converts a possibly null ticket autocomplete response into the domain model, whose only list,
 * activity, is mapped entry by entry and becomes an empty list when the response, its result or
 * the list is null.
 */
package kr.solvavik.search.data.mapper.remote

import kr.solvavik.abouthere.search.domain.model.TicketAutoCompleteDto
import kr.solvavik.search.data.model.remote.SearchTicketAutoCompleteResponse

internal object TicketAutoCompleteMapper {

    fun toDomain(res: SearchTicketAutoCompleteResponse?): TicketAutoCompleteDto {
        return TicketAutoCompleteDto(
            activity = res?.result?.activity?.map { autoComplete ->
                TicketAutoCompleteDto.AutoComplete(
                    atcType = AtcTypeMapper.toDomain(autoComplete.atcType),
                    atcTypeV2 = autoComplete.atcTypeV2,
                    description = autoComplete.description,
                    displayText = autoComplete.displayText,
                    distance = autoComplete.distance,
                    lat = autoComplete.lat,
                    linkKey = autoComplete.linkKey,
                    lon = autoComplete.lon,
                    searchType = autoComplete.searchType,
                    title = autoComplete.title
                )
            } ?: emptyList()
        )
    }
}
