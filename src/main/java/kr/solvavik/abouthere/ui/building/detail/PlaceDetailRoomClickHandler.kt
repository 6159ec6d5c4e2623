/*
 * Handles a tap on a room row. It saves the room for reporting, logs a click event with the room
 * and its position, then builds a room detail model. The model combines the loaded place meta, the
 * view model's schedule, page and category data, and is used to open the room detail screen.
 */
package kr.solvavik.abouthere.ui.building.detail

import android.view.View
import kr.solvavik.abouthere.manager.analytics.data.event.BuildingDetailEvent
import kr.solvavik.abouthere.model.external.response.PlaceDetailResponse
import kr.solvavik.abouthere.model.internal.RoomItemModel
import kr.solvavik.abouthere.ui.building.detail.room.RoomDetailActivity
import org.joda.time.DateTime

internal class PlaceDetailRoomClickHandler(
    private val viewModel: PlaceDetailViewModel
) : (View, Int, PlaceDetailResponse.Item.Room) -> Unit {
    override fun invoke(view: View, idx: Int, item: PlaceDetailResponse.Item.Room) {
        // The room is saved before the event is logged and the screen opens.
        viewModel.saveReportProductData(item)
        val place = viewModel.placeDetailResponse?.item?.meta
        viewModel.analyticsManager.onClick(BuildingDetailEvent.ClickRoomDetail(place?.id ?: 0, item, idx))
        // Missing place fields fall back to 0 or an empty string. Address and the isBlack value
        // stay nullable. Check-out receives a nullable Long, so Joda's Object constructor is used,
        // which treats null as the current instant.
        val detailModel = RoomItemModel(
            placeId = place?.id ?: 0,
            placeName = place?.name ?: "",
            category = place?.category ?: 0,
            roomId = item.id ?: 0,
            checkIn = DateTime(viewModel.schedule.start.time),
            checkOut = DateTime(viewModel.schedule.end?.time),
            placeTel = place?.tel ?: "",
            page = viewModel.page,
            placeAddress = place?.address,
            reviewCount = place?.review?.count ?: 0,
            isAlive = place?.isBlack,
            categoryUiData = viewModel.categoryUiData
        )
        RoomDetailActivity.startActivity(view.context, detailModel)
    }
}
