/*
 * Emits one NoLogin error, whose exception message is "logout", to a collector of foreign-zzim UI
 * results without touching any data source.
 */
package kr.solvavik.abouthere.zzim.domain.usecase

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.zzim.domain.model.ForeignZzimUiData

/**
 * No login logic for getMyLikeForeignBuilding
 */
suspend fun FlowCollector<GCResult<List<ForeignZzimUiData>>>.emitForeignZzimNoLogin() {
    emit(GCResult.Error(ErrorEntity.NoLogin(Exception("logout"))))
}
