/*
 * Turns the repository's stream of nearby-booking results into map-ready UI items, one output per
 * emission: successes are unwrapped and converted, while errors and loading states pass through
 * with their payloads.
 */
package kr.solvavik.abouthere.foreign.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.errorHandling
import kr.solvavik.abouthere.foreign.domain.repository.ForeignRepository
import kr.solvavik.abouthere.foreign.model.response.ForeignNearbyResponse
import kr.solvavik.abouthere.foreign.model.ui.NearbyMapUiData

class ForeignNearbyUseCase @Inject constructor(
	private val foreignRepository: ForeignRepository,
) {
	fun getForeignAroundBooking(): Flow<GCResult<List<NearbyMapUiData>>> {
		return foreignRepository.getForeignAroundBooking().map {
			// A Success whose data is not a ForeignNearbyResponse, including null data, becomes an
			// Error built from a NullPointerException.
			when (it) {
				is GCResult.Success -> {
					(it.data as? ForeignNearbyResponse)?.let { response ->
						GCResult.Success(response.toNearbyMapUiData())
					} ?: GCResult.Error(
						NullPointerException().errorHandling(),
					)
				}

				is GCResult.Error -> {
					GCResult.Error(it.error)
				}

				is GCResult.Loading -> {
					GCResult.Loading(it.value)
				}
			}
		}
	}

	private fun ForeignNearbyResponse.toNearbyMapUiData(): List<NearbyMapUiData> {
		// A null item list yields an empty list, and an item without a check-in time gets an empty
		// bookingDate instead of the formatted string.
		return items?.map { item ->
			NearbyMapUiData(
				lat = item.latitude,
				lon = item.longitude,
				hotelName = item.name,
				bookingDate = item.checkInDateTime?.let { date ->
					ResourceContext.getString(R.string.nearby_foreign_booking, date)
				} ?: "",
			)
		} ?: listOf()
	}
}
