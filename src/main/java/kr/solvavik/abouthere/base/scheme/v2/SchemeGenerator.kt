/*
 * Builds scheme URLs for product list screens in the form that SchemeBuilder parses: action
 * productlist, a fixed actionDetail, and an actionDetailParam of key:value pairs joined by commas
 * inside brackets. Values are inserted as given, without encoding. generateAreaCategoryListScheme
 * always writes six fixed pairs and then adds each optional one only when it is non-null.
 * generateSearchMapListScheme takes every value as required and writes them in a fixed order, lon
 * before lat.
 */
package kr.solvavik.abouthere.base.scheme.v2

/**
 * 지역 카테고리 상품 리스트 scheme 생성
 */
fun generateAreaCategoryListScheme(
    title: String,
    mode: String,
    categoryId: String,
    lat: Double? = null,
    lon: Double? = null,
    checkInDate: String,
    checkOutDate: String,
    areaId: String? = null,
    areaName: String? = null,
    parentAreaId: String? = null,
    parentAreaName: String? = null,
    subwayId: String? = null,
    subwayName: String? = null,
    parentSubwayId: String? = null,
    parentSubwayName: String? = null,
    isMapSearch: Boolean = false
) : String
    = StringBuilder("yeogi://productlist?actionDetail=areaCategoryList&actionDetailParam=[")
        .append("title:${title},")
        .append("mode:${mode},")
        .append("categoryId:${categoryId},")
        .append("checkInDate:${checkInDate},")
        .append("checkOutDate:${checkOutDate},")
        .append("isMapSearch:${isMapSearch},")
        .apply {
            // Every pair, including the last, ends with a comma; with only lat=37.5 set the tail
            // reads "isMapSearch:false,lat:37.5,]".
            lat?.let { append("lat:${lat},") }
            lon?.let { append("lon:${lon},") }
            areaId?.let { append("areaId:${areaId},") }
            areaName?.let { append("areaName:${areaName},") }
            parentAreaId?.let { append("parentAreaId:${parentAreaId},") }
            parentAreaName?.let { append("parentAreaName:${parentAreaName},") }
            subwayId?.let { append("subwayId:${subwayId},") }
            subwayName?.let { append("subwayName:${subwayName},") }
            parentSubwayId?.let { append("parentSubwayId:${parentSubwayId},") }
            parentSubwayName?.let { append("parentSubwayName:${parentSubwayName},") }
        }
        .append("]")
        .toString()

/**
 * 지도 검색 리스트 scheme 생성
 */
fun generateSearchMapListScheme(categoryId: String, address: String, lat: String, lon: String, checkInDate: String, checkOutDate: String, person: String) : String =
    "yeogi://productlist?actionDetail=searchMapList&actionDetailParam=[" +
            "categoryId:${categoryId}," +
            "address:${address}," +
            "lon:$lon," +
            "lat:$lat," +
            "checkInDate:${checkInDate}," +
            "checkOutDate:${checkOutDate}," +
            "person:${person}" +
            "]"
