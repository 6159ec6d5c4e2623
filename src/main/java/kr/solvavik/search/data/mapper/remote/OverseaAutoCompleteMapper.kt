/*
 * Converts a possibly null oversea autocomplete response into the domain model by mapping each of
 * its three result lists, city, property and attraction, entry by entry into the same AutoComplete
 * item type. A null response, a null result or a null list gives an empty list instead of null, so
 * the three lists in the returned model are never null.
 */
package kr.solvavik.search.data.mapper.remote

import kr.solvavik.abouthere.search.domain.model.OverseaAutoCompleteDto
import kr.solvavik.search.data.model.remote.SearchOverseaAutoCompleteResponse

internal object OverseaAutoCompleteMapper {

    /**
     * Each of the three lists copies the same seven fields, and the nested coordinates are
     * flattened into lat and lon; an entry whose coordinates is null yields lat = null and lon =
     * null while its other fields are copied unchanged.
     */
    fun toDomain(res: SearchOverseaAutoCompleteResponse?): OverseaAutoCompleteDto {
        return OverseaAutoCompleteDto(
            city = res?.result?.city?.map { autoComplete ->
                OverseaAutoCompleteDto.AutoComplete(
                    cityId = autoComplete.cityId,
                    cityName = autoComplete.cityName,
                    countryName = autoComplete.countryName,
                    propertyCount = autoComplete.propertyCount,
                    stateName = autoComplete.stateName,
                    lat = autoComplete.coordinates?.lat,
                    lon = autoComplete.coordinates?.lon
                )
            } ?: emptyList(),
            property = res?.result?.property?.map { autoComplete ->
                OverseaAutoCompleteDto.AutoComplete(
                    cityId = autoComplete.cityId,
                    cityName = autoComplete.cityName,
                    countryName = autoComplete.countryName,
                    propertyCount = autoComplete.propertyCount,
                    stateName = autoComplete.stateName,
                    lat = autoComplete.coordinates?.lat,
                    lon = autoComplete.coordinates?.lon
                )
            } ?: emptyList(),
            attraction = res?.result?.attraction?.map { autoComplete ->
                OverseaAutoCompleteDto.AutoComplete(
                    cityId = autoComplete.cityId,
                    cityName = autoComplete.cityName,
                    countryName = autoComplete.countryName,
                    propertyCount = autoComplete.propertyCount,
                    stateName = autoComplete.stateName,
                    lat = autoComplete.coordinates?.lat,
                    lon = autoComplete.coordinates?.lon
                )
            } ?: emptyList()
        )
    }
}
