/*
 * Fetches the foreign icon image list by delegating to ForeignRepository and returning its Flow of
 * GCResult unchanged; it takes no parameters and adds no logic.
 */
package kr.solvavik.abouthere.foreign.domain.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.foreign.domain.repository.ForeignRepository
import kr.solvavik.abouthere.foreign.model.response.ForeignIconImageResponse

class ForeignIconImageUseCase @Inject constructor(
    private val foreignRepository: ForeignRepository,
) {

    fun getForeignIconImageList(): Flow<GCResult<ForeignIconImageResponse>> =
        foreignRepository.getForeignIconImageList()
}
