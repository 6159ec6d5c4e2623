/*
 * Maps a list of banner DTOs to banner pager items, copying each image and target URL in order
 * into a persistent list.
 */
package kr.solvavik.abouthere.domestic.presentation.mapper.exhibit

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList

import kr.solvavik.abouthere.common.ui_compose.custom.pager.BannerUiData
import kr.solvavik.abouthere.domestic.domain.model.BannerDto

object BannerMapper {

    fun List<BannerDto>.toPresentation(): PersistentList<BannerUiData> {
        return this.map { banner ->
            BannerUiData(
                bannerImg = banner.bannerImg,
                moveUrl = banner.moveUrl
            )
        }.toPersistentList()
    }

}
