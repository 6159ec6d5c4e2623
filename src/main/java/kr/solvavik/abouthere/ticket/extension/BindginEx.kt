/*
 * Data-binding adapters that let layout XML set header media on the product pager, and video and
 * thumbnail URLs on the video view.
 */
package kr.solvavik.abouthere.ticket.extension

import androidx.databinding.BindingAdapter

import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse
import kr.solvavik.abouthere.ticket.presentation.widget.ExtrmVideoView
import kr.solvavik.abouthere.ticket.presentation.widget.TicketProductHeaderViewPager

@BindingAdapter("headerMedia")
fun TicketProductHeaderViewPager.setHeaderMedia(medias: List<ProductDetailResponse.Media>?){
    setData(medias)
}

/**
 * With requireAll = false either attribute may be set on its own, and the missing one arrives as
 * null.
 */
@BindingAdapter("videoUrl", "thumbnailUrl", requireAll = false)
fun ExtrmVideoView.setVideoThumbnailUrl(videoUrl: String?, thumbnailUrl: String?){
    setVideoUrl(
        context =  this.context,
        videoUrl = videoUrl,
        thumbnailUrl = thumbnailUrl
    )
}
