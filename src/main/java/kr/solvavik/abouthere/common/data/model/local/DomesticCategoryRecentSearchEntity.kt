/*
 * Room row in DomesticCategoryRecentSearch that records one recent category search with its
 * schedule, person count and optional location.
 */
package kr.solvavik.abouthere.common.data.model.local

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(
    tableName = "DomesticCategoryRecentSearch",
)
/**
 * title is the primary key, so the table holds at most one row per title; insertedTime is 0 unless
 * set.
 */
data class DomesticCategoryRecentSearchEntity(
    @PrimaryKey val title: String,
    val categoryId: Int,
    var schedule: ScheduleEntity,
    var person: Int = 1,
    val displayText: String? = null,
    var description: String = "",
    var atcType : String?= null,
    var searchType : String? = null,
    val intentId : String? = null,
    val lat: Double? = null,
    val lon : Double? = null,
    val distance : Int? = null,
    var insertedTime : Long = 0,
): Serializable
