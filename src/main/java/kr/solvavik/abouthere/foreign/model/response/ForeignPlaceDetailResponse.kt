package kr.solvavik.abouthere.foreign.model.response

/**
 * Missing Korean names become empty strings, and the photo falls back to the first gallery entry
 * when no main photo exists.
 */
internal fun ForeignPlaceDetailResponse.convertRecentData(): ForeignPlaceRecentV2Data = ForeignPlaceRecentV2Data(
    placeId = placeId,
    placeName = this.meta?.nameKr ?: "",
    cityName = this.city?.nameKr ?: "",
    photoPath = this.meta?.mainPhotoPath ?: this.photoList?.firstOrNull()?.path,
)

/**
 * Names prefer the Korean value and fall back to the plain name; note placeCode and supplier both
 * read meta.name.
 */
internal fun ForeignPlaceDetailResponse.convertReportData(): ForeignPlaceDetailV2ReportData = ForeignPlaceDetailV2ReportData(
    placeId = this.placeId,
    photoPath = this.meta?.mainPhotoPath ?: this.photoList?.firstOrNull()?.path,
    country = this.country?.nameKr ?: this.country?.name,
    city = this.city?.nameKr ?: this.city?.name,
    placeName = this.meta?.nameKr,
    placeCode = this.meta?.name,
    brandId = this.chainBrand?.brandId,
    brandName = this.chainBrand?.brandName,
    chainId = this.chainBrand?.chainId,
    chainName = this.chainBrand?.chainName,
    placeType = this.meta?.propertyTypeName,
    continent = this.continent?.nameKr ?: this.continent?.name,
    reviewCount = this.review?.reviewCount,
    supplier = this.meta?.name,
    rating = this.review?.rating,
    supplierType = this.supplierType,
)
