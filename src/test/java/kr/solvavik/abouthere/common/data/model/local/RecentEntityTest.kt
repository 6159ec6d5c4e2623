/*
 * Builds an in-memory ProductDB with its two type converters, inserts two recent rows and reads
 * both back.
 */
package kr.solvavik.abouthere.common.data.model.local

import androidx.room.Room
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.common.local.converter.OverseasListEntityTypeConverter
import kr.solvavik.abouthere.common.local.converter.ScheduleTypeConverter
import kr.solvavik.abouthere.common.local.db.ProductDB
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Recently viewed products in ProductDB on Robolectric's SQLite.
 */
@RunWith(RobolectricTestRunner::class)
class RecentEntityTest {

    @Test
    fun theSameProductIdUnderAnotherServiceTypeIsASecondEntry() = runBlocking {
        // The query and transaction executors run each task inline, so the suspending insert
        // finishes on the runBlocking thread before the read.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ProductDB::class.java)
            .addTypeConverter(ScheduleTypeConverter())
            .addTypeConverter(OverseasListEntityTypeConverter())
            .setQueryExecutor { it.run() }
            .setTransactionExecutor { it.run() }
            .allowMainThreadQueries()
            .build()
        try {
            db.recentDao().insertOfCoroutines(RecentEntity(7, 1, 1, "stay", "", ""))
            // Both rows share the first value 7 and differ in the second, and both must come back.
            db.recentDao().insertOfCoroutines(RecentEntity(7, 2, 1, "activity", "", ""))

            // Titles are sorted before comparing, so the test does not depend on the order
            // selectAllLimit returns.
            assertEquals(listOf("activity", "stay"), db.recentDao().selectAllLimit(10).map { it.title }.sorted())
        } finally {
            db.close()
        }
    }
}
