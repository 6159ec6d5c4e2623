/*
 * Re-emits a Boolean result's loading value as a user Loading. It throws ClassCastException unless
 * the result is Loading.
 */
package kr.solvavik.abouthere.domain

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.core.domain.model.GCResult

internal suspend fun FlowCollector<GCResult<User>>.emitSnsLoginLoading(result: GCResult<Boolean>) {
    emit(GCResult.Loading((result as GCResult.Loading).value))
}
