/*
 * Handles a VR tap on the detail screen. It logs the click, turns the place's VR images into
 * indexed image items, logs a load event and opens the VR viewer with them, and the clicked view
 * is never read.
 */
package kr.solvavik.abouthere.ui.building.detail

import android.view.View
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.ui.image.VrActivity
import kr.solvavik.abouthere.manager.analytics.data.event.BuildingDetailEvent
import kr.solvavik.abouthere.manager.analytics.data.event.BuildingVREvent
import kr.solvavik.abouthere.model.external.response.PlaceDetailResponse

class VrClickAction(
    private val fragment: PlaceDetailFragment,
    private val meta: PlaceDetailResponse.Item.Meta
) : (View?) -> Unit {

    override fun invoke(view: View?) {
        fragment.analyticsManager.onClick(BuildingDetailEvent.ClickVR)
        val data = arrayListOf<ImageItemModel.Image>().run {
            // Each image keeps its list index as its position. A missing title becomes empty, and
            // missing vrImages give an empty list.
            val data = meta.vrImages?.mapIndexed { index, image ->
                ImageItemModel.Image(
                    title = image.title.orEmpty(),
                    url = image.image,
                    position = index
                )
            }.orEmpty()
            addAll(data)
            this
        }

        fragment.analyticsManager.onLoad(BuildingVREvent.Load)
        VrActivity.startActivityIntent(fragment.context, data)
    }
}
