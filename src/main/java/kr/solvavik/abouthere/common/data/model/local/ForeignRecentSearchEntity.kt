/*
 * Room entity for a recent foreign search. It holds the destination with optional property, city
 * or attraction ids, the check-in and check-out values and stay length, guest and room counts,
 * optional coordinates, and extra details kept as strings.
 */
package kr.solvavik.abouthere.common.data.model.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "FOREIGN_RECENT_SEARCH")
class ForeignRecentSearchEntity(
    @PrimaryKey(autoGenerate = true) val idx: Int = 0,
    // 숙소/지역 명칭
    val destination: String,
    @ColumnInfo(name = "propertyId")
    val placeId: Long?,
    @ColumnInfo(name = "cityId")
    val cityId: Long?,
    @ColumnInfo(name = "attractionId")
    val attractionId: String?,
    @ColumnInfo(name = "destination_type")
    val destinationType: Int,
    @ColumnInfo(name = "check_in")
    val checkin: Long,
    @ColumnInfo(name = "check_out")
    val checkout: Long,
    @ColumnInfo(name = "consecutive_days")
    val consecutiveDays: Int,
    @ColumnInfo(name = "adult_count")
    val adultCount: Int,
    @ColumnInfo(name = "kids_info")
    val kidsInfo: String,
    @ColumnInfo(name = "room_count")
    val roomCount: Int,
    @ColumnInfo(name = "lat")
    val lat: Double?,
    @ColumnInfo(name = "lon")
    val lon: Double?,
    @ColumnInfo(name = "history_info")
    val historyInfo: String
)
