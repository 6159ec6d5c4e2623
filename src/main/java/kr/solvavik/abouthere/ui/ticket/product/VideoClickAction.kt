/*
 * Handles a click on the video cell by opening the ticket video player with the media file path of
 * the cell's bound item.
 */
package kr.solvavik.abouthere.ui.ticket.product

import android.view.View
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductVideoBinding
import kr.solvavik.abouthere.ticket.presentation.video.TicketVideoActivity

internal class VideoClickAction(
    private val cellBinding: CellTicketProductVideoBinding,
    private val activity: TicketProductActivity
): (View?) -> Unit{
    override fun invoke(view: View?) {
        // The item and path are read at click time; if either is missing, the click is ignored.
        val data = cellBinding.item ?: return
        val filePath = data.media?.filePath ?: return

        TicketVideoActivity.startActivity(activity, filePath)
    }
}
