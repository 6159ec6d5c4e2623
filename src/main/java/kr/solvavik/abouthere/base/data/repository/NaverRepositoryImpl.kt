/*
 * Wraps the injected NaverApi so that callers get reverse-geocode results as an RxJava Single. One
 * method passes every query value through unchanged. The other fills in fixed values and builds
 * the coordinates from an Android Location. Neither method subscribes, so the caller decides when,
 * and on which scheduler, the request runs.
 */
package kr.solvavik.abouthere.base.data.repository

import android.location.Location
import io.reactivex.Single
import javax.inject.Inject
import kr.solvavik.abouthere.base.di.repository.NaverRepository
import kr.solvavik.abouthere.base.model.external.response.NaverReverseGeocodeResponse
import kr.solvavik.abouthere.base.network.api.NaverApi

class NaverRepositoryImpl @Inject constructor(
    val service: NaverApi
) : NaverRepository {
    override fun reverseGeocode(
        apiKeyId: String,
        apiKey: String,
        request: String,
        coords: String,
        sourcecrs: String,
        targetcrs: String,
        orders: String,
        output: String
    ): Single<NaverReverseGeocodeResponse> {
        return service.reverseGeocode(
            apiKeyId = apiKeyId,
            apiKey = apiKey,
            request = request,
            coords = coords,
            sourcecrs = sourcecrs,
            targetcrs = targetcrs,
            orders = orders,
            output = output
        )
    }

    /**
     * Fixed query for one point: WGS84 degrees in and out (epsg:4326 on both sides),
     * administrative code and road address results, and JSON output, which the Gson converter
     * parses.
     */
    override fun reverseGeocodeDefault(
        apiKeyId: String,
        apiKey: String,
        location: Location
    ): Single<NaverReverseGeocodeResponse> {
        // Coordinates go longitude first. For latitude 37.5 and longitude 127.0, coords becomes
        // "127.0,37.5".
        return service.reverseGeocode(
            apiKeyId = apiKeyId,
            apiKey = apiKey,
            request = "coordsToaddr",
            coords = "${location.longitude},${location.latitude}",
            sourcecrs = "epsg:4326",
            targetcrs = "epsg:4326",
            orders = "admcode,roadaddr",
            output = "json"
        )
    }

}
