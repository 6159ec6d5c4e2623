/*
 * Declares the Braze contract: one call that posts a BrazeTrackUserRequest and streams the
 * BrazeTrackUserResponse, wrapped in GCResult, through a Flow.
 */
package kr.solvavik.abouthere.di.repository

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.model.external.request.BrazeTrackUserRequest
import kr.solvavik.abouthere.model.external.response.BrazeTrackUserResponse

interface BrazeRepository {

    /**
     * 유저정보 설정
     */
    fun postPushToken(brazeTrackUserRequest: BrazeTrackUserRequest): Flow<GCResult<BrazeTrackUserResponse>>
}
