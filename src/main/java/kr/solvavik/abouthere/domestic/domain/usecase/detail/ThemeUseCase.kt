/*
 * Fetches theme data for a place's detail screen by forwarding the place id to
 * DomesticPlaceRepository and returning its Flow unchanged, and keeps no state.
 */
package kr.solvavik.abouthere.domestic.domain.usecase.detail

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.domestic.domain.model.ThemeDto
import kr.solvavik.abouthere.domestic.domain.repository.DomesticPlaceRepository

class ThemeUseCase @Inject constructor(
    private val domesticPlaceRepository: DomesticPlaceRepository
){

    fun getPlaceDetailTheme(placeId: Int): Flow<GCResult<ThemeDto>> {
        return domesticPlaceRepository.getPlaceDetailTheme(placeId)
    }

}
