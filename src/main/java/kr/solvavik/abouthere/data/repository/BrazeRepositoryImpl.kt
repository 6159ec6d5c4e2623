/*
 * Sends a Braze track-user request carrying a push token through BrazeApi inside networkFlow and
 * returns the outcome as a Flow of GCResult. The request and the raw response are both logged at
 * debug level.
 */
package kr.solvavik.abouthere.data.repository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.di.repository.BrazeRepository
import kr.solvavik.abouthere.model.external.request.BrazeTrackUserRequest
import kr.solvavik.abouthere.model.external.response.BrazeTrackUserResponse
import kr.solvavik.abouthere.network.networkFlow
import kr.solvavik.abouthere.network.api.BrazeApi
import kr.solvavik.lib.gclog.gcLogD

class BrazeRepositoryImpl @Inject constructor(
    private val brazeApi: BrazeApi
): BrazeRepository {
    override fun postPushToken(
        brazeTrackUserRequest: BrazeTrackUserRequest
    ): Flow<GCResult<BrazeTrackUserResponse>> = networkFlow {
        gcLogD("call postPushToken request param = $brazeTrackUserRequest")
        // The response is logged unchanged and returned as the block's value, which becomes the
        // flow's BrazeTrackUserResponse result.
        brazeApi.setUserPushToken(brazeTrackUserRequest)
            .also { gcLogD("braze result = $it") }
    }

}
