/*
 * Turns a page, category and stay schedule into query maps, fetches filter, quick-filter and
 * people-filter data from the exhibit repository, and maps each emitted result. For filter and
 * quick-filter calls, a success carrying the expected response type is written into the caller's
 * FilterPage, and that same instance is emitted. A null or mismatched payload becomes an error.
 * Errors and loading states pass through with their values. getQuickFilter runs the response's
 * sort options through getSort before storing them.
 */
package kr.solvavik.abouthere.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kr.solvavik.abouthere.base.domain.IFilterUseCase
import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.model.external.response.PeopleFilterResponse
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.base.utils.DateUtils
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.errorHandling
import kr.solvavik.abouthere.di.repository.ExhibitRepository

class FilterUseCase @Inject constructor(
	private val exhibitRepository : ExhibitRepository
) : IFilterUseCase {
	
	override fun getFilter(page: Page, categoryId: Int, schedule: Schedule, filterPage: FilterPage, serviceChip: String?): Flow<GCResult<FilterPage>> {
		val checkIn: String = DateUtils.YYYY_MM_DD_HYPHEN.print(schedule.start.timeInMillis)
		// With no end date, checkOut is the day after start, so the query always covers at least
		// one night.
		val checkOut: String = DateUtils.YYYY_MM_DD_HYPHEN.print(schedule.end?.timeInMillis ?: (schedule.start.getNextDay().timeInMillis))
		// A LinkedHashMap keeps the keys in the order they are put.
		val query = linkedMapOf<String, String>()
			.apply {
				put("pageType", page.type)
				put("checkIn", checkIn)
				put("checkOut", checkOut)
				// serviceChips is left out of the query entirely when no chip is given.
				serviceChip?.let {
					put("serviceChips", it)
				}
			}
		return exhibitRepository
			.getFilter(categoryId, query = query)
			.map { res ->
				when (res) {
					is GCResult.Success -> {
						// A null payload and a payload that is not a FilterResponse both fall
						// through to the error branch below.
						res.data?.takeIf { it is FilterResponse }?.let { data ->
							(data as FilterResponse).let { response ->
								filterPage.putFilter(categoryId, response.anchors)
								GCResult.Success(filterPage)
							}
						} ?: run {
							// Covers a success that carries no usable data, so collectors see an
							// error and not a success with nothing in it.
							GCResult.Error(NullPointerException().errorHandling())
						}
					}
					is GCResult.Error -> {
						GCResult.Error(res.error)
					}
					is GCResult.Loading -> {
						// The repository's loading value is carried forward unchanged.
						GCResult.Loading(res.value)
					}
				}
			}
	}
	
	override fun getPersonCount(page: Page): Flow<GCResult<FilterPersonModel>> {
		return exhibitRepository.getPeopleFilter(page.type)
			.map { res ->
				when (res) {
					is GCResult.Success -> {
						res.data?.takeIf { it is PeopleFilterResponse }?.let { data ->
							data as PeopleFilterResponse

							// The people-filter payload is wrapped as a FilterPersonModel; it does
							// not touch any FilterPage.
							GCResult.Success(FilterPersonModel(data))
						} ?: run {
							GCResult.Error(NullPointerException().errorHandling())
						}
					}
					is GCResult.Error -> {
						GCResult.Error(res.error)
					}
					is GCResult.Loading -> {
						GCResult.Loading(res.value)
					}
				}
			}
	}
	
	override fun getQuickFilter(page: Page, categoryId: Int, filterPage: FilterPage, schedule: Schedule, isClearSchedule: Boolean, isMap: Boolean?): Flow<GCResult<FilterPage>> {
		// a cleared schedule falls back to the default one
		val targetSchedule = if (isClearSchedule) Schedule() else schedule
		val startCalendar = targetSchedule.start
		val endCalendar = targetSchedule.end
		val checkIn: String = DateUtils.YYYY_MM_DD_HYPHEN.print(startCalendar.timeInMillis)
		val checkOut: String = DateUtils.YYYY_MM_DD_HYPHEN.print((endCalendar ?: startCalendar.getNextDay()).timeInMillis)
		val query = linkedMapOf<String, String>()
			.apply {
				put("pageType", page.type)
				put("checkIn", checkIn)
				put("checkOut", checkOut)
				// A null or false isMap both leave out "map"; only true adds "map" with the value
				// "true".
				if (isMap != null && isMap) {
					put("map", isMap.toString())
				}
			}
		return exhibitRepository.getQuickFilter(categoryId, query = query).map { res ->
			when (res) {
				is GCResult.Success -> {
					res.data?.takeIf { it is FilterResponse }?.let { data ->
						(data as FilterResponse).let { response ->
							filterPage.putQuickFilter(categoryId, response.anchors, getSort(page, response.sorts), response.banner)
							GCResult.Success(filterPage)
						}
					} ?: run {
						GCResult.Error(NullPointerException().errorHandling())
					}
				}
				is GCResult.Error -> {
					GCResult.Error(res.error)
				}
				is GCResult.Loading -> {
					GCResult.Loading(res.value)
				}
			}
		}
	}
	
	// keeps only the sort options that apply to the given page
	override fun getSort(page: Page, res: List<FilterResponse.Contents>?): List<FilterResponse.Contents> {
		// A null list yields an empty result, not null.
		return arrayListOf<FilterResponse.Contents>().apply {
			res?.let {
				it.forEach { content ->
					when (page) {
						// For example, codes [category, around, price] give [category, around] on
						// Category, [around] on Nearby, and all three on any other page.
						Page.Category -> { if (content.code == "category" || content.code == "around") add(content) }
						Page.Nearby -> { if (content.code == "around") add(content) }
						else -> { add(content) }
					}
				}
			}
		}
	}
}
