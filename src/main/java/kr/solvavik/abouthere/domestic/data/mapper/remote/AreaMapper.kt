package kr.solvavik.abouthere.domestic.data.mapper.remote

import kr.solvavik.abouthere.domestic.data.model.remote.AreaResponseData
import kr.solvavik.abouthere.domestic.domain.model.AreaDto

internal object AreaMapper {

    private fun AreaResponseData.AreaAddressData.toAreaAddressDto(): AreaDto.AreaAddressDto {
        return AreaDto.AreaAddressDto(
            lat = lat,
            lon = lon
        )
    }

    private fun AreaResponseData.AreaInfoData.toAreaInfoDto(): AreaDto.AreaInfoDto {
        return AreaDto.AreaInfoDto(
            city = city,
            name = name
        )
    }

    /**
     * The response's calledApi passes through to the domain model.
     */
    private fun AreaResponseData.SubAreaData.toSubAreaDto(): AreaDto.SubAreaDto {
        // A sub-area whose areaInfo is missing keeps a null areaInfoDto rather than a placeholder.
        return AreaDto.SubAreaDto(
            areaInfoDto = areaInfo?.toAreaInfoDto(),
            id = id,
            recommendFlag = recommendFlag,
            calledApi = calledApi,
            scheme = scheme
        )
    }

    private fun List<AreaResponseData.SubAreaData>.toSubAreaDtoList(): List<AreaDto.SubAreaDto> {
        return map { it.toSubAreaDto() }
    }


    /**
     * Maps every area in input order. A missing areaInfo, areaAddress or subArea stays null in the
     * result. A present subArea list is converted element by element, so an empty list stays
     * empty.
     */
    fun toDomain(areaResponses: List<AreaResponseData>): List<AreaDto> {
        return areaResponses.map { responseData ->
            AreaDto(
                id = responseData.id,
                areaInfoDto = responseData.areaInfo?.toAreaInfoDto(),
                areaAddressDto = responseData.areaAddress?.toAreaAddressDto(),
                subAreaDto = responseData.subArea?.toSubAreaDtoList()
            )
        }
    }
}
