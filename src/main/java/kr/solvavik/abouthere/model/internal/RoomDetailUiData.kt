/*
 * Defines the cell models of a room detail list as a sealed hierarchy. Each subtype fixes the
 * layout resource that renders it and carries the data that layout binds. Bill and Footer hold no
 * data and are single shared objects. The other cells are built from RoomDetailResponse fields or
 * plain strings. Expand also keeps an observable image position and builds page labels through
 * ResourceContext.
 */
package kr.solvavik.abouthere.model.internal

import androidx.annotation.LayoutRes
import androidx.databinding.ObservableInt
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.gtm.GtmOnAppear
import kr.solvavik.abouthere.base.remote.model.response.RoomDetailResponse
import kr.solvavik.abouthere.base.util.resource.ResourceContext

/**
 * No subtype passes a palette section, so every cell uses PaletteSection.RDP.
 */
sealed class RoomDetailUiData constructor(@LayoutRes open val layoutResId: Int, val paletteSection: PaletteSection = PaletteSection.RDP) : GtmOnAppear() {

    object Bill : RoomDetailUiData(R.layout.cell_room_detail_module_bill)

    class Event(val title: String?, val content: String?) : RoomDetailUiData(R.layout.cell_room_detail_event)

    class Expand(
        val vrImages: List<RoomDetailResponse.Item.Image> = emptyList(),
        val images: List<RoomDetailResponse.Item.Image> = emptyList()
    ) : RoomDetailUiData(R.layout.cell_room_detail_module_expand) {

        /**
         * Created on first access and starts at 0; getImageLabel takes its index as an argument
         * rather than reading this.
         */
        val position by lazy { ObservableInt(0) }

        // Page label for the image at the given index; includes the image title when it is not blank.
        fun getImageLabel(index: Int): String {
            // Indices at or past images.size give an empty label, and vrImages are not counted in
            // the total.
            if (images.size > index) {
                val title = images[index].title
                    ?.takeIf { it.isNotBlank() }
                // With 3 images and index 1, a titled image formats (title, 2, 3), while an
                // untitled or blank-titled one formats (2, 3).
                return title
                    ?.let { ResourceContext.getString(kr.solvavik.abouthere.common.ui.R.string.room_image_title_page_count, it, index + 1, images.size) } ?: ResourceContext.getString(kr.solvavik.abouthere.common.ui.R.string.page_count, index + 1, images.size)
            } else {
                return ""
            }
        }
    }

    object Footer : RoomDetailUiData(R.layout.cell_room_detail_module_footer)

    class Paragraph(val detail: RoomDetailResponse.Item.Detail) : RoomDetailUiData(R.layout.cell_room_detail_module_paragraph)

    class Price(val data: RoomDetailResponse.Item?, val isMotel: Boolean, val isRent: Boolean) : RoomDetailUiData(R.layout.cell_room_detail_module_price)

    class Schedule(val days: String?, val checkInDate: String?, val checkInTime: String?, val checkOutDate: String?, val checkOutTime: String?) : RoomDetailUiData(R.layout.cell_room_detail_module_schedule)

    class Title(val data: RoomDetailResponse.Item?, val isMotel: Boolean) : RoomDetailUiData(R.layout.cell_room_detail_module_title)
}
