/*
 * Data-binding adapter that fills a HostCommentView from a place's manager data when both the
 * category and manager attributes are set.
 */
package kr.solvavik.abouthere.extension.building

import androidx.databinding.BindingAdapter

import kr.solvavik.abouthere.base.remote.model.response.PlaceDetailResponse
import kr.solvavik.abouthere.ui.widget.component.review.HostCommentView

@BindingAdapter(value = ["category", "manager"], requireAll = true)
fun HostCommentView.setManager(category: Int?, manager: PlaceDetailResponse.Item.Manager?) {
    // A null manager leaves the view untouched, and a null category falls back to 0.
    manager?.let { item ->
        setCommentInfo(
            category = category ?: 0,
            comment = item.comment,
            image = item.image,
            name = item.name,
            updatedAt = item.updatedAt
        )
    }
}
