/*
 * Domain contract for reverse geocoding: callers pass nullable coordinates and collect a Flow of
 * GCResult wrapping the enveloped response, without touching the network layer.
 */
package kr.solvavik.abouthere.geocoding.domain.repository

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.geocoding.model.response.GeocodingReverseResponse

interface GeocodingRepository {
    fun getGeocodingReverse(
        latitude: Double?,
        longitude: Double?,
    ): Flow<GCResult<Envelope<GeocodingReverseResponse>>>
}
