/*
 * Declares two token operations as Flows of GCResult: a refresh yielding a User, and a put
 * yielding AuthInfo.
 */
package kr.solvavik.abouthere.base.delegates

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.auth.model.response.AuthInfo
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.core.domain.model.GCResult

interface RefreshTokenUseCaseDelegate {

    fun refreshToken(): Flow<GCResult<User>>

    fun putAuthToken(): Flow<GCResult<AuthInfo>>

}
