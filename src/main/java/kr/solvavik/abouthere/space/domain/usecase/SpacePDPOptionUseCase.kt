/*
 * Gives ViewModels one entry point for a cell's price plans and additional options, delegating
 * each call to Repository. Plan requests branch on whether a price plan uid is present: package
 * plans when it is given, part-time plans when it is null. Both paths return the repository Flow
 * as is, so the caller collects it and handles the GCResult.
 */
package kr.solvavik.abouthere.space.domain.usecase

import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.space.domain.repository.Repository
import kr.solvavik.abouthere.space.model.response.AdditionalOptionsResponse
import kr.solvavik.abouthere.space.model.response.SpaceCellDetailPlanResponse

/**
 * Hilt provides one instance per ViewModel component, shared by everything that ViewModel injects.
 */
@ViewModelScoped
class SpacePDPOptionUseCase @Inject constructor(
    private val repository: Repository
) {
    /**
     * Example: pricePlanUid 12 calls getPlaceCellPackagePlans with 12, while null calls
     * getPlaceCellPartTimePlan, which takes no plan uid.
     */
    fun getPlaceCellPlan(
        placeUid: Int,
        cellUid: Long,
        pricePlanUid: Long?,
        checkoutDate: String
    ): Flow<GCResult<SpaceCellDetailPlanResponse>> {
        // Without a price plan the part-time plans are requested instead of package plans
        return when (pricePlanUid) {
            null -> {
                repository.getPlaceCellPartTimePlan(
                    placeUid = placeUid,
                    cellUid = cellUid,
                    checkoutDate = checkoutDate
                )
            }

            else -> {
                repository.getPlaceCellPackagePlans(
                    placeUid = placeUid,
                    cellUid = cellUid,
                    pricePlanUid = pricePlanUid,
                    checkoutDate = checkoutDate
                )
            }
        }
    }

    fun getAdditionalOptions(
        placeUid: Int,
        cellUid: Long
    ): Flow<GCResult<Envelope<AdditionalOptionsResponse>>> {
        // Passes straight through, so the Envelope wrapper from Repository reaches the caller
        // unchanged.
        return repository.getAdditionalOptions(placeUid = placeUid, cellUid = cellUid)
    }
}
