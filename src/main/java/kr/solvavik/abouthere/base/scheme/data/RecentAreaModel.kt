/*
 * Converts recent-area records in both directions between a serializable model and a flat local
 * entity. The model keeps per-visit details in a nested UserLog, which the entity spreads into its
 * own fields. An optional overseas entry has its own pair of converters. Toward the entity, a
 * missing category or areaId becomes -1, a missing name becomes "" and a missing expireDate
 * becomes 0. The reverse conversion always builds a UserLog.
 */
package kr.solvavik.abouthere.base.scheme.data

import kr.solvavik.abouthere.common.data.model.local.RecentAreaEntity
import androidx.annotation.Keep
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A null userLog leaves every log-derived field null except category, which becomes -1. A round
 * trip through convertModel therefore returns a non-null UserLog with category -1 rather than the
 * original null.
 */
fun RecentAreaModel.convertEntity(): RecentAreaEntity {
    // name and areaId are written twice, once as ariname and arino, keeping their nullable
    // originals there.
    return RecentAreaEntity(
        category = userLog?.category ?: -1,
        areaId = areaId ?: -1,
        name = name ?: "",
        type = type,
        parentName = parentName,
        mode = userLog?.mode,
        categoryName = userLog?.categoryName,
        checkIn = userLog?.checkIn,
        checkOut = userLog?.checkOut,
        lat = userLog?.lat,
        lon = userLog?.lon,
        map = userLog?.map,
        ariname = name,
        arino = areaId,
        pAriname = userLog?.pAriname,
        pArino = userLog?.pArino,
        pSwiname = userLog?.pSwiname,
        pSwino = userLog?.pSwino,
        swiname = userLog?.swiname,
        swino = userLog?.swino,
        expireDate = expireDate ?: 0,
        oversea = userLog?.oversea?.convertEntity()
    )
}

/**
 * The entity's own ariname and arino are not read here. userLog.ariname and userLog.arino come
 * from name and areaId instead, so defaults applied earlier show up in both places. For example, a
 * model with areaId null is stored as areaId -1, and comes back with both areaId and userLog.arino
 * equal to -1.
 */
fun RecentAreaEntity.convertModel(): RecentAreaModel {
    return RecentAreaModel(
        expireDate = expireDate,
        name = name,
        parentName = parentName,
        type = type,
        areaId = areaId,
        userLog = RecentAreaModel.UserLog(
            ariname = name,
            arino = areaId,
            category = category,
            categoryName = categoryName,
            checkIn = checkIn,
            checkOut = checkOut,
            lat = lat,
            lon = lon,
            map = map,
            mode = mode,
            pAriname = pAriname,
            pArino = pArino,
            pSwiname = pSwiname,
            pSwino = pSwino,
            swiname = swiname,
            swino = swino,
            oversea = oversea?.convertModel()
        )
    )
}

/**
 * Copies each overseas field into the entity by name, without replacing or defaulting any value.
 */
fun OverseasListModel.convertEntity(): RecentAreaEntity.OverseasListEntity {
    return RecentAreaEntity.OverseasListEntity(
        destination = destination,
        propertyId = propertyId,
        cityId = cityId,
        attractionId = attractionId,
        destinationType = destinationType,
        checkIn = checkIn,
        checkOut = checkOut,
        roomCount = roomCount,
        adultCount = adultCount,
        kidsInfo = kidsInfo,
        lat = lat,
        lon = lon,
        referrerModuleType = referrerModuleType,
        title = title,
    )
}

/**
 * Inverse of the overseas conversion above, copying the same fourteen fields back by name.
 */
fun RecentAreaEntity.OverseasListEntity.convertModel(): OverseasListModel {
    return OverseasListModel(
        destination = destination,
        propertyId = propertyId,
        cityId = cityId,
        attractionId = attractionId,
        destinationType = destinationType,
        checkIn = checkIn,
        checkOut = checkOut,
        roomCount = roomCount,
        adultCount = adultCount,
        kidsInfo = kidsInfo,
        lat = lat,
        lon = lon,
        referrerModuleType = referrerModuleType,
        title = title,
    )
}

/**
 * Every property is nullable and has no default, so kotlinx.serialization requires each key to be
 * present in the input, even if its value is null.
 */
@Keep
@Serializable
data class RecentAreaModel(
    val areaId: Int?,
    val expireDate: Long?,
    val name: String?,
    val parentName: String?,
    val type: String?,
    val userLog: UserLog?
) {
    @Keep
    @Serializable
    data class UserLog(
        // 지역
        val ariname: String?,

        // 지리코드
        val arino: Int?,

        // 주변 카테고리 ID값
        val category: Int?,

        val categoryName: String?,

        @SerialName("check_in")
        val checkIn: String?,

        @SerialName("check_out")
        val checkOut: String?,

        // 위경도
        val lat: Double?,

        // 위경도
        val lon: Double?,

        val map: String?,

        val mode: String?,

        // 광역 지역
        @SerialName("p_ariname")
        val pAriname: String?,

        // 광역 지리코드
        @SerialName("p_arino")
        val pArino: Int?,

        // 시군구 지역
        @SerialName("p_swiname")
        val pSwiname: String?,

        // 시군구 지리코드
        @SerialName("p_swino")
        val pSwino: Int?,

        // 시군구 지역
        val swiname: String?,

        // 시군구 지리코드
        val swino: Int?,

        // 직렬화 모듈에서 제공하는 serializer 사용
        @Contextual
        val oversea: OverseasListModel?
    )
}
