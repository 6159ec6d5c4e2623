/*
 * Declares storage of foreign recent searches: streaming all entries, inserting one from search
 * inputs, and deleting everything or a single entry by index.
 */
package kr.solvavik.abouthere.base.domain

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.base.model.ForeignDestinationType
import kr.solvavik.abouthere.base.model.foreign.ForeignRecentSearch
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule

interface IForeignRecentSearchUseCase {

    fun selectAll() : Flow<List<ForeignRecentSearch>>

    /**
     * All ten parameters are nullable, and the outcome comes back as a kotlin Result emitted by
     * the returned flow.
     */
    fun insertForeignRecentSearch(
        selectCalendar: Schedule?,
        countInfo: CountInfo?,
        kidsInfo: List<Int>?,
        destination: String?,
        placeId: Long?,
        cityId: Long?,
        attractionId: String?,
        destinationType: ForeignDestinationType?,
        lat: Double?,
        lon: Double?
    ) : Flow<Result<Unit>>

    suspend fun deleteAll()

    /**
     * Entries are removed by their Int index.
     */
    suspend fun deleteByIdx(idx: Int)
}
