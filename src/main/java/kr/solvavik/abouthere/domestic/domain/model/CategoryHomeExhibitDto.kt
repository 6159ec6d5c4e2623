/*
 * Lists the block kinds of a category home screen as one sealed hierarchy, so a when over it can
 * cover all seven subclasses without an else branch.
 */
package kr.solvavik.abouthere.domestic.domain.model

sealed class CategoryHomeExhibitDto {
    class CategoryHomeExhibitSearchbarDto(
        val title: String,
    ) : CategoryHomeExhibitDto()

    class CategoryHomeExhibitShortcutDto(
        val aroundMe: String,
    ) : CategoryHomeExhibitDto()

    /**
     * Banner, recommend-place and area blocks are data classes with value equality; the other
     * blocks compare by identity.
     */
    data class CategoryHomeExhibitBannerDto(
        val imageRatio: String,
        val bannerDtoList: List<BannerDto>,
    ) : CategoryHomeExhibitDto()

    class CategoryHomeExhibitSectionHeaderDto(
        val title: String,
        val isHtml: Boolean
    ) : CategoryHomeExhibitDto()

    class CategoryHomeExhibitRecommendPlaceTitleDto(
        val locationText: String,
        val title: String,
    ) : CategoryHomeExhibitDto()

    data class CategoryHomeExhibitRecommendPlaceDto(
        val recommendPlaceDto: RecommendPlaceDto?,
    ) : CategoryHomeExhibitDto()

    /**
     * areaList defaults to an empty list, so this block can be built without any areas.
     */
    data class CategoryHomeExhibitAreaDto(
        val areaList: List<AreaDto> = listOf(),
    ) : CategoryHomeExhibitDto()
}
