/*
 * Room row in the Calendar table keyed by ServiceType, so each service type keeps one page, an
 * optional schedule and an optional person count.
 */
package kr.solvavik.abouthere.common.data.model.local

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page

@Entity(tableName = "Calendar")
data class CalendarEntity(
    @PrimaryKey var serviceType: ServiceType,
    var page: Page,
    var schedule: ScheduleEntity?,
    var person : Int? = null
): Serializable{
    /**
     * Room does not store this flag, so it is false on every loaded row.
     */
    @Ignore
    private var hasShownToast = false
}
