/*
 * Tests PersonViewModel against an in-memory IFilterUseCase whose getPersonCount emits one fixed
 * model with count 3 and max 8. countAfter builds a fresh view model on each call, asks for the
 * count with an optional requested value, and polls the personCount LiveData until it holds a
 * model. The asserts compare requested counts with the fetched one, then check that the shared
 * fetched model still reads 3.
 */
package kr.solvavik.abouthere.ui.dialog.person

import android.os.Looper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kr.solvavik.abouthere.base.domain.IFilterUseCase
import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.model.external.response.PeopleFilterResponse
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.domain.model.GCResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The person dialog: the count the dialog was opened with wins over the server's, and without one the server's
 * count is kept (on a copy, so the fetched model is left as it was).
 */
@RunWith(RobolectricTestRunner::class)
class PersonViewModelTest {

    /**
     * One instance is shared by every countAfter call, so any write to it would leak into later
     * calls; the last assert checks its count is still 3.
     */
    private val fetched = FilterPersonModel(PeopleFilterResponse(start = 2, min = 1, max = 8)).apply { count = 3 }

    private val filterUseCase = object : IFilterUseCase {
        override fun getPersonCount(page: Page): Flow<GCResult<FilterPersonModel>> = flowOf(GCResult.Success(fetched))
        // getPersonCount is the only member expected to be used; a call to any other member fails
        // the test with UnsupportedOperationException.
        override fun getFilter(page: Page, categoryId: Int, schedule: Schedule, filterPage: FilterPage, serviceChip: String?) =
            throw UnsupportedOperationException()
        override fun getQuickFilter(page: Page, categoryId: Int, filterPage: FilterPage, schedule: Schedule, isClearSchedule: Boolean, isMap: Boolean?) =
            throw UnsupportedOperationException()
        override fun getSort(page: Page, res: List<FilterResponse.Contents>?) = throw UnsupportedOperationException()
    }

    /**
     * Builds a new view model on every call, so each assert below runs its own fetch.
     */
    private fun countAfter(requested: Int?): FilterPersonModel {
        val viewModel = PersonViewModel(filterUseCase)
        // The fake ignores the page, so the first enum constant is enough.
        viewModel.getPersonCount(Page.values().first(), requested)
        repeat(100) {
            // The value is checked before idling, so a result set synchronously returns at once.
            // The loop allows up to 100 rounds of about 10 ms.
            viewModel.personCount.value?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        throw AssertionError("no person count posted")
    }

    @Test
    fun theRequestedCountWins_andWithoutOneTheFetchedCountIsKept() {
        // A requested 5 replaces the fetched 3, while max 8 comes through from the fetched model.
        assertEquals(5, countAfter(5).count)
        assertEquals(8, countAfter(5).max)
        // With null requested, the fetched count 3 is kept.
        assertEquals(3, countAfter(null).count)
        // The fetched model still reads 3 after a view model was given 5, so the view model
        // changed a copy.
        assertEquals(3, fetched.count)
    }
}
