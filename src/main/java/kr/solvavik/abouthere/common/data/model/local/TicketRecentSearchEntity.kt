/*
 * Room row for one recent ticket search, keyed by title, so each title holds at most one row.
 */
package kr.solvavik.abouthere.common.data.model.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * This literal equals TABLE_NAME_TICKET_RECENT_SEARCH, so the two must change together.
 */
@Entity(tableName = "ticketRecentSearch")
data class TicketRecentSearchEntity(
    @PrimaryKey val title : String,
    val schedule : ScheduleEntity,
    val displayText: String? = null,
    val atcType: String? = null,
    val searchType: String? = null,
    val intentId: String? = null,
    val description: String = "",
    val insertedTime: Long = 0
)
