/*
 * Defines the Room table that stores recent area searches; each row is keyed by area id, name and
 * category together, so the same area saved under two categories gives two rows.
 */
package kr.solvavik.abouthere.common.data.model.local

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * 최근 검색 테이블 class
 *
 * [areaId] ID
 * [name] 지역명
 */
@Entity(
    tableName = "recentArea",
    primaryKeys = ["areaId", "name", "category"]
)
/**
 * Because the key is composite, a duplicate save with the same areaId, name and category targets
 * the same row. insertedTime also gets a SQL default of 0, while expireDate has only a Kotlin
 * default.
 */
data class RecentAreaEntity(
    val category: Int,
    val areaId: Int,
    val name: String,
    val type: String?,
    val parentName: String?,
    val mode: String?,
    val categoryName: String?,
    val checkIn: String?,
    val checkOut: String?,
    val lat: Double?,
    val lon: Double?,
    val map: String?,
    val ariname: String?,
    val arino: Int?,
    val pAriname: String?,
    val pArino: Int?,
    val pSwiname: String?,
    val pSwino: Int?,
    val swiname: String?,
    val swino: Int?,
    val expireDate: Long = 0,
    @ColumnInfo(defaultValue = "0")
    val insertedTime: Long = 0,
    val oversea: OverseasListEntity?
) {

    /**
     * Holds overseas search parameters, with its own checkIn, checkOut and coordinates kept apart
     * from the outer fields.
     */
    data class OverseasListEntity(
        val destination: String?,
        val propertyId: String?,
        val cityId: String?,
        val attractionId: String?,
        val destinationType: Int?,
        val checkIn: String?,
        val checkOut: String?,
        val roomCount: Int?,
        val adultCount: Int?,
        val kidsInfo: String?,
        val lat: Double?,
        val lon: Double?,
        val referrerModuleType: Int?,
        val title: String?
        )
}
