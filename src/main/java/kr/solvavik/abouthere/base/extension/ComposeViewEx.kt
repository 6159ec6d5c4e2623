/*
 * Data binding adapter that lets layouts set any subset of a BadgeImageview's image, size, count,
 * limit, badge visibility and tint. Null arguments leave the matching property unchanged.
 */
package kr.solvavik.abouthere.base.extension

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.common.yds.components.badge.BadgeImageview

@BindingAdapter(
    value = ["setImagePath", "setImageSize", "setNumber", "setMaxNumber", "setShowBadge", "setIconTint"],
    requireAll = false
)
fun BadgeImageview.setBadgeData(
    imagePath:Any?,
    imageSize: Int?,
    number: Int?,
    maxNumber: Int?,
    setShowBadge: Boolean = false,
    iconTint: Int? =null
) {
    imagePath?.let{ this.imagePath = it }
    imageSize?.let { this.imageSize = it}
    number?.let {this.number = it.toString()}
    maxNumber?.let{this.maxNumber = it}
    // Assigned on every call, unlike the nullable values, so passing false hides a badge shown
    // earlier.
    this.isShowBadge = setShowBadge
    iconTint?.let { this.iconTint = it }
}
