/*
 * Sends one no-login error, wrapping an exception with the message "logout", to the given
 * collector, so the downstream gets a failure instead of a list.
 */
package kr.solvavik.abouthere.zzim.domain.usecase

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.zzim.domain.model.MyLikeItemModel

internal class LikeUseCaseGetMyLikesActivityLogout() {
    suspend operator fun invoke(collector: FlowCollector<GCResult<List<MyLikeItemModel>>>) {
        collector.emit(GCResult.Error(ErrorEntity.NoLogin(Exception("logout"))))
    }
}
