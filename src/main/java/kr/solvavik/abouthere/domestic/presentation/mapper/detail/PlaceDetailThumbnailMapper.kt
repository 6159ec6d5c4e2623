/*
 * Builds the thumbnail header data for a place detail screen from the item meta: an aspect ratio,
 * image lists, a VR flag and emblem URLs. A missing item or meta gives empty lists, false flags
 * and ratio 4/3.
 */
package kr.solvavik.abouthere.domestic.presentation.mapper.detail

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.domestic.domain.model.PlaceDetailDto
import kr.solvavik.abouthere.domestic.presentation.ui.detail.components.PlaceThumbnailUiData

object PlaceDetailThumbnailMapper {

    fun toPresentation(placeDetailDto: PlaceDetailDto): PlaceThumbnailUiData {
        val meta = placeDetailDto.item?.meta
        // The ratio is 0.75 when either B-type or black is set, otherwise 4/3 (about 1.33). VR
        // images carry no index, and null titles or URLs become empty strings.
        return PlaceThumbnailUiData(
            imageRatio = if (meta?.isBType == true || meta?.isBlack == true) 0.75f else 4 / 3f,
            // Each image keeps its place in the list, which the image list hands to the pager as its start.
            images = meta?.images?.mapIndexed { i, it -> ImageItemModel.Image(it.title.orEmpty(), it.imageUrl.orEmpty(), i) }?.toPersistentList() ?: persistentListOf(),
            vrImages = meta?.vrImages?.map { ImageItemModel.Image(it.title.orEmpty(), it.imageUrl.orEmpty()) }?.toPersistentList() ?: persistentListOf(),
            isVr = meta?.badges?.any { it.code == Badge.Code.Vr } == true,
            isBType = meta?.isBType == true,
            isBlack = meta?.isBlack == true,
            emblems = placeDetailDto.item?.emblems?.map { it.image.orEmpty() }?.toPersistentList() ?: persistentListOf()
        )
    }
}
