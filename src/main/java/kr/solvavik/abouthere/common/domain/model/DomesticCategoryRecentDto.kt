/*
 * Wraps recent area entries and recent search entries in one sealed type, passing each wrapped
 * entry's insertedTime up as the shared base property.
 */
package kr.solvavik.abouthere.common.domain.model

sealed class DomesticCategoryRecentDto(val insertedTime: Long) {
    data class RecentAreaDto(val dto: DomesticCategoryRecentAreaDto): DomesticCategoryRecentDto(dto.insertedTime)
    data class RecentSearchDto(val dto: DomesticCategoryRecentSearchDto): DomesticCategoryRecentDto(dto.insertedTime)
}
