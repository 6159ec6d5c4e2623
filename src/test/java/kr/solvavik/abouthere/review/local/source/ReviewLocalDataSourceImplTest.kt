/*
 * Saves two drafts under one order number through ReviewLocalDataSourceImpl, reads the draft back,
 * then deletes it. The data source sits on the DAO and the Room database that ReviewDatabaseModule
 * provides. JUnit builds a new test instance for each test, so each test opens its own database.
 * setUp wraps that database's DAO, and tearDown closes the database after the test.
 */
package kr.solvavik.abouthere.review.local.source

import kotlinx.coroutines.test.runTest
import kr.solvavik.abouthere.review.data.model.local.entity.ReviewTemporaryEntity
import kr.solvavik.abouthere.review.local.di.ReviewDatabaseModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The review draft kept per order number, in the Room database ReviewDatabaseModule opens.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewLocalDataSourceImplTest {

    private val module = ReviewDatabaseModule()
    /**
     * The application comes from Robolectric, so the database is created in the test's sandboxed
     * app context.
     */
    private val db = module.provideReviewDB(RuntimeEnvironment.getApplication())
    private lateinit var dataSource: ReviewLocalDataSourceImpl

    @Before
    fun setUp() {
        dataSource = ReviewLocalDataSourceImpl(module.provideReviewTemporaryDao(db))
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun draft_isOverwrittenPerOrder_restoredWithItsDetailRatings_andDeleted() = runTest {
        dataSource.saveTemporaryReview(ReviewTemporaryEntity("A-1", 6f, mapOf("CLEAN" to 3f), "first"))
        // The second save for "A-1" has to replace the first one entirely. The asserts below
        // expect the later rating 8, both detail-rating keys with CLEAN at 4.5, and the text
        // "second".
        dataSource.saveTemporaryReview(ReviewTemporaryEntity("A-1", 8f, mapOf("CLEAN" to 4.5f, "SERVICE" to 5f), "second"))

        val restored = dataSource.getTemporarySavedReview("A-1")
        assertEquals(8f, restored?.rating)
        assertEquals(mapOf("CLEAN" to 4.5f, "SERVICE" to 5f), restored?.detailRatings)
        assertEquals("second", restored?.textContent)

        dataSource.deleteTemporarySavedReview("A-1")
        // After the delete, reading the same order number gives null rather than an emptied draft.
        assertNull(dataSource.getTemporarySavedReview("A-1"))
    }
}
