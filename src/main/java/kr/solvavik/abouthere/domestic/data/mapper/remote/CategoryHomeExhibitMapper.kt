/*
 * Turns a category-home exhibit response into an ordered list of section models, and collects
 * (typeLabel, landingValue) pairs from the components' api and banner contents. Only modules and
 * components whose exhibitYn flag is set take part. createExhibitModule walks that tree through
 * mapComponent, while getExhibitCallList gathers the pairs from the same filtered tree.
 */
package kr.solvavik.abouthere.domestic.data.mapper.remote

import kr.solvavik.abouthere.base.model.external.data.exhibit.Component
import kr.solvavik.abouthere.base.model.external.response.ExhibitResponse
import kr.solvavik.abouthere.domestic.data.model.remote.exhibit.CategoryHomeExhibitComponentTypeLabel
import kr.solvavik.abouthere.domestic.data.model.remote.exhibit.CategoryHomeExhibitViewTypeLabel
import kr.solvavik.abouthere.domestic.domain.model.CategoryHomeExhibitDto

internal object CategoryHomeExhibitMapper {

    /**
     * Produces at most one model per component: each recognised typeLabel adds exactly one DTO. A
     * label that matches none of the branches returns an empty list, which drops that component
     * from the result.
     */
    private fun mapComponent(component: Component, locationText: String): List<CategoryHomeExhibitDto> {
        val exhibits = mutableListOf<CategoryHomeExhibitDto>()
        // Visibility flags are read here but do not filter out any component.
        when (component.typeLabel) {
            CategoryHomeExhibitComponentTypeLabel.Banner.typeLabel -> {
                component.banner?.isVisibility() == true
                // A missing banner or missing ratio falls back to 5:1, and the banner DTO is
                // created with an empty item list.
                val imageRatio = component.banner?.imageRatio ?: "5:1"
                exhibits.add(CategoryHomeExhibitDto.CategoryHomeExhibitBannerDto(imageRatio, emptyList()))
            }

            CategoryHomeExhibitComponentTypeLabel.RecommendationProduct.typeLabel -> {
                component.text?.isVisibility == true
                val title = component.text?.contentValue ?: ""
                // This is the only branch that uses locationText; it pairs the caller's location
                // text with the component's title, and a missing text yields an empty title.
                exhibits.add(CategoryHomeExhibitDto.CategoryHomeExhibitRecommendPlaceTitleDto(locationText, title))
            }

            CategoryHomeExhibitComponentTypeLabel.NearProduct.typeLabel -> {
                component.api?.isVisibility() == true
                // The recommendation DTO is built with null content, regardless of the component's
                // api data.
                exhibits.add(
                    CategoryHomeExhibitDto.CategoryHomeExhibitRecommendPlaceDto(null)
                )
            }

            CategoryHomeExhibitComponentTypeLabel.Title.typeLabel -> {
                component.text?.isVisibility == true
                val title = component.text?.contentValue ?: ""
                // isHtml is true only when the text's viewTypeLabel equals the HTML label; a null
                // text gives false.
                val isHtml = component.text?.viewTypeLabel == CategoryHomeExhibitViewTypeLabel.HTML.viewTypeLabel
                exhibits.add(CategoryHomeExhibitDto.CategoryHomeExhibitSectionHeaderDto(title, isHtml))
            }

            CategoryHomeExhibitComponentTypeLabel.AroundMe.typeLabel -> {
                component.text?.isVisibility == true
                val title = component.text?.contentValue ?: ""
                exhibits.add(CategoryHomeExhibitDto.CategoryHomeExhibitShortcutDto(title))
            }

            CategoryHomeExhibitComponentTypeLabel.Area.typeLabel -> {
                component.text?.isVisibility == true
                exhibits.add(CategoryHomeExhibitDto.CategoryHomeExhibitAreaDto(emptyList()))
            }

            CategoryHomeExhibitComponentTypeLabel.SearchBar.typeLabel -> {
                component.searchBar?.isVisibility == true
                // The search bar text falls back to an empty string when the bar, its content or
                // its value is missing.
                val text = component.searchBar?.content?.value ?: ""
                exhibits.add(CategoryHomeExhibitDto.CategoryHomeExhibitSearchbarDto(text))
            }
        }
        return exhibits
    }

    private fun ExhibitResponse.getApiCallList(): List<Pair<String?, String?>> {
        // Each content entry in an exhibited component's api yields one pair, so a component with
        // two api contents contributes two pairs. Null modules, components or contents contribute
        // nothing.
        return this.modules?.filter { it.exhibitYn }?.flatMap { module ->
            module.components?.filter { it.exhibitYn }?.flatMap { component ->
                component.api?.contents?.map { content ->
                    content.exhibitYn
                    Pair(component.typeLabel, content.landingValue)
                } ?: emptyList()
            } ?: emptyList()
        } ?: emptyList()
    }

    private fun ExhibitResponse.getBannerCallList(): List<Pair<String?, String?>> {
        // Unlike the api list, this list considers only Banner-typed components, and its pairs
        // come from their banner contents.
        return this.modules?.filter { it.exhibitYn }?.flatMap { module ->
            module.components?.filter { it.exhibitYn && it.typeLabel == CategoryHomeExhibitComponentTypeLabel.Banner.typeLabel }?.flatMap { component ->
                component.banner?.contents?.map { content ->
                    content.exhibitYn
                    Pair(component.typeLabel, content.landingValue)
                } ?: emptyList()
            } ?: emptyList()
        } ?: emptyList()
    }

    fun createExhibitModule(exhibitResponse: ExhibitResponse?, locationText: String): List<CategoryHomeExhibitDto> {
        // A null response or null module list returns an empty list. Otherwise the output follows
        // module order, then component order within each module.
        return exhibitResponse?.modules?.filter { it.exhibitYn }?.flatMap { module ->
            module.components?.filter { it.exhibitYn }?.flatMap { component ->
                mapComponent(component, locationText)
            } ?: emptyList()
        }?.toMutableList() ?: mutableListOf()
    }

    fun getExhibitCallList(exhibitResponse: ExhibitResponse): List<Pair<String?, String?>>{
        // Api pairs come first, then banner pairs. For example, a NearProduct component with two
        // api contents followed by a Banner component with one banner content gives (NearProduct
        // label, v1), (NearProduct label, v2), (Banner label, b1). A Banner component that also
        // holds api contents appears in both halves.
        return exhibitResponse.getApiCallList() + exhibitResponse.getBannerCallList()
    }
}
