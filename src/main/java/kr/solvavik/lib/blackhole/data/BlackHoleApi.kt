/*
 * Retrofit endpoints for a health check at the base URL and a JSON post of event logs.
 */
package kr.solvavik.lib.blackhole.data

import kr.solvavik.lib.blackhole.model.response.HealthCheckResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface BlackHoleApi {

    @GET(".")
    suspend fun healthCheck(): HealthCheckResponse

    /**
     * The leading slash makes Retrofit resolve this against the host root, dropping any path in
     * the base URL.
     */
    @POST("/gtmlogs")
    suspend fun postGtmlogs(@Body body: Map<String, @JvmSuppressWildcards Any>): Any

}
