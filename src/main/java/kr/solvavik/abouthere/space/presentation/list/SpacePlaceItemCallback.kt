/*
 * Diff rules for the place list: rows are the same item when their placeUid matches, and a matched
 * row rebinds only when the two items are not equal.
 */
package kr.solvavik.abouthere.space.presentation.list

import androidx.recyclerview.widget.DiffUtil
import kr.solvavik.abouthere.space.model.ui.SpacePLPUiData

class SpacePlaceItemCallback : DiffUtil.ItemCallback<SpacePLPUiData>() {

    override fun areItemsTheSame(oldItem: SpacePLPUiData, newItem: SpacePLPUiData): Boolean {
        return oldItem.placeUid == newItem.placeUid
    }

    override fun areContentsTheSame(oldItem: SpacePLPUiData, newItem: SpacePLPUiData): Boolean {
        return oldItem == newItem
    }

}
