/*
 * Declares the Retrofit endpoint for reverse geocoding: a GET whose single location query carries
 * the coordinate text and whose reply is parsed as an Envelope.
 */
package kr.solvavik.abouthere.geocoding.data.api

import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.remote.annotation.UnWrapping
import kr.solvavik.abouthere.geocoding.model.response.GeocodingReverseResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface GeocodingApi {
    @UnWrapping
    @GET("s/geocoding/v1/reverse")
    suspend fun getGeocodingReverse(
        @Query("location") location: String,
    ): Envelope<GeocodingReverseResponse>
}
