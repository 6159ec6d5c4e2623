/*
 * Holds one area, all fields nullable: an id, a name with a city number, a lat/lon point, and
 * sub-areas that reuse AreaInfoDto.
 */
package kr.solvavik.abouthere.domestic.domain.model

data class AreaDto(
    val id: Int?,
    val areaInfoDto: AreaInfoDto?,
    val areaAddressDto: AreaAddressDto?,
    val subAreaDto: List<SubAreaDto>?,
) {
    data class AreaInfoDto(
        val city: Int?,
        val name: String?,
    )

    data class AreaAddressDto(
        val lat: Double?,
        val lon: Double?,
    )

    /**
     * Sub-areas nest no further, since they carry no sub-area list of their own.
     */
    data class SubAreaDto(
        val areaInfoDto: AreaInfoDto?,
        val id: Int?,
        val recommendFlag: String?,
        val calledApi: String?,
        val scheme: String?,
    )
}
