/*
 * Implements GeocodingRepository by joining the two coordinates into one query string and running
 * the GeocodingApi call inside networkFlow, which supplies the Flow of GCResult that the caller
 * collects.
 */
package kr.solvavik.abouthere.geocoding.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.geocoding.data.api.GeocodingApi
import kr.solvavik.abouthere.geocoding.domain.repository.GeocodingRepository
import kr.solvavik.abouthere.geocoding.model.response.GeocodingReverseResponse
import kr.solvavik.abouthere.network.networkFlow

class GeocodingRepositoryImpl @Inject constructor(
    private val geocodingApi: GeocodingApi
) : GeocodingRepository {
    override fun getGeocodingReverse(
        latitude: Double?,
        longitude: Double?
    ): Flow<GCResult<Envelope<GeocodingReverseResponse>>> = networkFlow {
        // Kotlin string templates turn 37.5 and 127.0 into "37.5,127.0"; a null coordinate is
        // written as the text null.
        geocodingApi.getGeocodingReverse(
            location = "$latitude,$longitude"
        )
    }
}
