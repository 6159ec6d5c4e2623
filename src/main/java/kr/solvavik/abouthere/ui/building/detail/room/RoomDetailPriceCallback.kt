/*
 * Handles a tap on the room detail price cell. It fills the cell's GTM event with the current
 * schedule, date text, result count and room identifiers, then logs it through the activity's
 * firebase logger. After that it starts a reservation. The two flags choose the boolean and info
 * tag given to reserve, and the string is passed through unchanged.
 */
package kr.solvavik.abouthere.ui.building.detail.room

import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.gtm.event.BD_AS
import kr.solvavik.abouthere.base.gtm.event.HD_AS
import kr.solvavik.abouthere.databinding.CellRoomDetailModulePriceBinding

internal class RoomDetailPriceCallback(
    private val cellBinding: CellRoomDetailModulePriceBinding?,
    private val activity: RoomDetailActivity
) : (Boolean, Boolean, String?) -> Unit {

    override fun invoke(isChecked: Boolean, isRent: Boolean, s: String?) {

        val gtm = cellBinding?.item?.gtmEvent
        // Only BD_AS_40 and HD_AS_37 are filled and logged. A missing event or any other type
        // gives null, and then nothing is logged. apply changes the event object held by the cell
        // item.
        val event: TagCode? = if (gtm is BD_AS.BD_AS_40) {
            val schedule = activity.viewModel.schedule
            gtm.apply {
                dateText = activity.viewModel.dateText
                startDate = schedule.startDate()
                endDate = schedule.endDate()
                night = schedule.betweenDay.toString()
                resultCount = activity.viewModel.resultCount.toString()
                parentId = activity.roomItemModel.placeId.toString()
                childId = activity.roomItemModel.roomId.toString()
                childName = activity.roomItemModel.roomName
            }
        } else if (gtm is HD_AS.HD_AS_37) {
            val schedule = activity.viewModel.schedule
            gtm.apply {
                category = activity.roomItemModel.categoryId.toString()
                dateText = activity.viewModel.dateText
                startDate = schedule.startDate()
                endDate = schedule.endDate()
                night = schedule.betweenDay.toString()
                resultCount = activity.viewModel.resultCount.toString()
                parentId = activity.roomItemModel.placeId.toString()
                childId = activity.roomItemModel.roomId.toString()
                childName = activity.roomItemModel.roomName
            }
        } else {
            null
        }
        event?.let {
            activity.firebase.logEvent(it)
        }

        // Checked with rent sends true and rent_info. Checked without rent sends false and
        // stay_info. Unchecked sends false with no tag. Every case uses option_info_sec.
        if (isChecked && isRent) {
            activity.reserve(true, "rent_info", "option_info_sec", s)
        } else if (isChecked && isRent.not()) {
            activity.reserve(false, "stay_info", "option_info_sec", s)
        } else if (isChecked.not()) {
            activity.reserve(false, null, "option_info_sec", s)
        }
    }
}
