/*
 * Room entity that keeps one recent domestic search per row, with its schedule, head count,
 * optional place coordinates and an insertion time.
 */
package kr.solvavik.abouthere.common.data.model.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The title is the primary key, so two searches with the same title map to one row.
 */
@Entity(tableName = "domesticRecentSearch")
data class DomesticRecentSearchEntity(
    @PrimaryKey val title: String,
    var schedule: ScheduleEntity,
    var person: Int = 1,
    val displayText: String? = null,
    var description: String = "",
    var atcType: String? = null,
    var searchType: String? = null,
    val intentId: String? = null,
    val lat: Double? = null,
    val lon: Double? = null,
    val distance: Int? = null,
    var insertedTime: Long = 0L
)
