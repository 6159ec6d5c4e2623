/*
 * Contract for Naver reverse geocoding, with credentials passed on every call. One form takes each
 * query value as a raw string. The other form derives those values from a Location.
 */
package kr.solvavik.abouthere.base.di.repository

import android.location.Location
import io.reactivex.Single
import kr.solvavik.abouthere.base.model.external.response.NaverReverseGeocodeResponse

interface NaverRepository {
    fun reverseGeocode(
        apiKeyId: String,
        apiKey: String,
        request: String,
        coords: String,
        sourcecrs: String,
        targetcrs: String,
        orders: String,
        output: String
    ): Single<NaverReverseGeocodeResponse>

    fun reverseGeocodeDefault(
        apiKeyId: String,
        apiKey: String,
        location: Location,
    ): Single<NaverReverseGeocodeResponse>
}
