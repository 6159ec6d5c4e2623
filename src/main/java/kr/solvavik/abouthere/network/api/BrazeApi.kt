/*
 * Declares one Retrofit suspend call that posts a tracking request body to /users/track and
 * returns the parsed response.
 */
package kr.solvavik.abouthere.network.api

import kr.solvavik.abouthere.model.external.request.BrazeTrackUserRequest
import kr.solvavik.abouthere.model.external.response.BrazeTrackUserResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface BrazeApi {
    @POST("/users/track")
    suspend fun setUserPushToken(@Body brazeTrackUserRequest: BrazeTrackUserRequest): BrazeTrackUserResponse
}
