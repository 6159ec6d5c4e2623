/*
 * Retrofit service for reverse geocoding at the relative path v2/gc. The key id and key travel as
 * headers, every other argument goes as a query parameter, and the parsed response arrives as one
 * RxJava Single.
 */
package kr.solvavik.abouthere.base.network.api

import io.reactivex.Single
import kr.solvavik.abouthere.base.model.external.response.NaverReverseGeocodeResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface NaverApi {

    @GET("v2/gc")
    fun reverseGeocode(
            @Header("X-NCP-APIGW-API-KEY-ID") apiKeyId: String,
            @Header("X-NCP-APIGW-API-KEY") apiKey: String,
            @Query("request") request: String,
            @Query("coords") coords: String,
            @Query("sourcecrs") sourcecrs: String,
            @Query("targetcrs") targetcrs: String,
            @Query("orders") orders: String,
            @Query("output") output: String) : Single<NaverReverseGeocodeResponse>

}
