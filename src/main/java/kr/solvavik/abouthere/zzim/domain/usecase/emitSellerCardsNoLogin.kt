/*
 * Emits one NoLogin error, whose exception message is "logout", to a collector of seller-card UI
 * results without touching any data source.
 */
package kr.solvavik.abouthere.zzim.domain.usecase

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult

/**
 * No login logic for getMyLikeSellerCardsBuilding
 */
suspend fun FlowCollector<GCResult<List<SellerCardUiData>>>.emitSellerCardsNoLogin() {
    emit(GCResult.Error(ErrorEntity.NoLogin(Exception("logout"))))
}
