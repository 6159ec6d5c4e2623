/*
 * Keeps the history of foreign recent searches in the local database through
 * ForeignRecentSearchDao. insertForeignRecentSearch checks its inputs, builds a historyInfo key,
 * removes any row with the same key, calls deleteAtFirst when ten or more rows remain, inserts the
 * new row and then publishes Bus.Web.RefreshLocalStorage. selectAll exposes the stored rows as a
 * Flow of ForeignRecentSearch models. deleteAll and deleteByIdx go straight to the DAO and publish
 * no event.
 */
package kr.solvavik.abouthere.foreign.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kr.solvavik.abouthere.base.domain.IForeignRecentSearchUseCase
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.flow.timeOutFlow
import kr.solvavik.abouthere.base.model.ForeignDestinationType
import kr.solvavik.abouthere.base.model.foreign.ForeignRecentSearch
import kr.solvavik.abouthere.base.model.foreign.mappingToForeignRecentSearch
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.data.model.local.ForeignRecentSearchEntity
import kr.solvavik.abouthere.common.local.dao.ForeignRecentSearchDao

class ForeignRecentSearchUseCase @Inject constructor(
    private val foreignRecentSearchDao: ForeignRecentSearchDao,
    private val eventBus: EventBus
) : IForeignRecentSearchUseCase {

    override suspend fun deleteAll() {
        foreignRecentSearchDao.deleteAll()
    }

    override suspend fun deleteByIdx(idx: Int) {
        foreignRecentSearchDao.deleteByIdx(idx)
    }

    /**
     * The body runs inside timeOutFlow(500L), and all DAO calls happen in this order within that
     * block.
     */
    override fun insertForeignRecentSearch(
        selectCalendar: Schedule?,
        countInfo: CountInfo?,
        kidsInfo: List<Int>?,
        destination: String?,
        placeId: Long?,
        cityId: Long?,
        attractionId: String?,
        destinationType: ForeignDestinationType?,
        lat: Double?,
        lon: Double?,
    ) = timeOutFlow(500L) {

        // The schedule and count fields are read through safe calls, so a null Schedule or
        // CountInfo turns each of them into null.
        val start = selectCalendar?.start?.timeInMillis
        val end = selectCalendar?.end?.timeInMillis
        val betweenDay = selectCalendar?.betweenDay
        val adultCount = countInfo?.adultCount
        val roomCount = countInfo?.roomCount

        // Either placeId or cityId is enough. Any other missing field ends the block with nothing
        // written and no event published.
        if (
            destination == null
            || (placeId == null && cityId == null)
            || destinationType == null
            || start == null
            || end == null
            || betweenDay == null
            || adultCount == null
            || roomCount == null
        ) return@timeOutFlow

        // This strips spaces and brackets from the list text, so [3, 7] becomes "3,7". A null
        // kidsInfo becomes the text "null".
        val kidsAgeStr =
            kidsInfo.toString().replace(" ", "").replace("[", "").replace("]", "")

        // historyInfo 생성
        val historyInfo = foreignRecentSearchDao.makeHistoryInfo(
            placeId = placeId,
            cityId = cityId,
            attractionId = attractionId,
            checkin = start,
            checkout = end,
            adultCount = adultCount,
            roomCount = roomCount,
            kidsInfo = kidsAgeStr
        )

        // Removing a row with the same key first keeps a repeated search from being stored twice.
        // It also keeps that row out of the size check below.
        foreignRecentSearchDao.deleteByHistoryInfo(historyInfo)

        val savedEntry = foreignRecentSearchDao.selectAll()
        // With 10 saved rows the check is true and deleteAtFirst runs once before the insert. With
        // 9 rows it is skipped, and the insert brings the count to 10.
        if (savedEntry.size > 9) {
            foreignRecentSearchDao.deleteAtFirst()
        }

        foreignRecentSearchDao.insert(
            ForeignRecentSearchEntity(
                destination = destination,
                placeId = placeId,
                cityId = cityId,
                attractionId = attractionId,
                destinationType = destinationType.idx,
                checkin = start,
                checkout = end,
                consecutiveDays = betweenDay,
                adultCount = adultCount,
                kidsInfo = kidsAgeStr,
                roomCount = roomCount,
                lat = lat,
                lon = lon,
                historyInfo = historyInfo
            )
        )

        // DB 연산 후 로컬스토리지 갱신이 필요함을 웹으로 전달
        eventBus.tryPublish { Bus.Web.RefreshLocalStorage }
    }


    /**
     * Each list emitted by the DAO flow is mapped element by element into ForeignRecentSearch.
     */
    override fun selectAll(): Flow<List<ForeignRecentSearch>> {
        return foreignRecentSearchDao.selectAllAsFlow().map { list-> list.map { it.mappingToForeignRecentSearch() } }
    }
}
