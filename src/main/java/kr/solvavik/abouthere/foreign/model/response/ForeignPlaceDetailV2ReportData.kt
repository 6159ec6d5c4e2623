/*
 * Carries one foreign place's detail values in a flat record whose sixteen properties are all
 * nullable.
 */
package kr.solvavik.abouthere.foreign.model.response

/**
 * Generated equals, hashCode and copy cover every property, brand and chain identifiers included.
 */
data class ForeignPlaceDetailV2ReportData(
    val placeId: Long?,
    val mainPhotoPath: String?,
    val country: String?,
    val city: String?,
    val productName: String?,
    val productNameEn: String?,
    val brandId: Int?,
    val brandName: String?,
    val chainId: Int?,
    val chainName: String?,
    val accommodationType: String?,
    val continent: String?,
    val reviewCount: Int?,
    val name: String?,
    val rating: Double?,
    val supplierType: String?,
)
