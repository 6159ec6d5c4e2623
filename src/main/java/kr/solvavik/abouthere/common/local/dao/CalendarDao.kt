/*
 * Gives Room access to the Calendar table, where rows are read, replaced and deleted by their
 * ServiceType. The table can be watched as a Flow or read once per type.
 */
package kr.solvavik.abouthere.common.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.common.data.model.local.CalendarEntity
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.local.dao.BaseDao

@Dao
interface CalendarDao : BaseDao<CalendarEntity> {

    /**
     * Room re-runs the query and emits the whole table again each time it sees the Calendar table
     * change.
     */
    @Query("SELECT * FROM Calendar")
    fun getAllCalendarFlow(): Flow<List<CalendarEntity>>

    /**
     * Null when no row has this service type; if several rows match, only the first row returned
     * is mapped.
     */
    @Query("SELECT * FROM Calendar WHERE serviceType = :serviceType")
    suspend fun getCalendarByServiceType(serviceType: ServiceType): CalendarEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCalendar(calendarEntity: CalendarEntity)

    /**
     * Removes only the rows of the given service type and leaves the other types untouched.
     */
    @Query("DELETE FROM Calendar WHERE serviceType = :serviceType")
    suspend fun deleteCalendar(serviceType: ServiceType)

    /**
     * Empties the table for all service types in one statement.
     */
    @Query("DELETE FROM Calendar")
    suspend fun clearAllCalendar()
}
