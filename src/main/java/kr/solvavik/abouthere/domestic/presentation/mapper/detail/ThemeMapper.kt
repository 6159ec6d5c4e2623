/*
 * Turns a theme DTO into one UI row per item, each with an icon resolved from the item id, the
 * item's name and its images.
 */
package kr.solvavik.abouthere.domestic.presentation.mapper.detail

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

import kr.solvavik.abouthere.base.util.ResUtils
import kr.solvavik.abouthere.domestic.domain.model.ThemeDto
import kr.solvavik.abouthere.domestic.presentation.ui.detail.theme.ThemeItemUiData

object ThemeMapper {

    fun ThemeDto.toPresentation(): List<ThemeItemUiData> {
        // Output keeps item order; a null name becomes an empty string and null images an empty
        // list.
        return this.items.map { item ->
            ThemeItemUiData(
                themeIcon = ResUtils.getIconRes(item.id),
                title = item.name.orEmpty(),
                themeImages = item.images?.toImmutableList() ?: persistentListOf()
            )
        }
    }

}
