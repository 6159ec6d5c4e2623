/*
 * Describes list rows for liked foreign places, with each subtype fixing its own row layout: one
 * shared Footer object and a Place row holding an optional item.
 */
package kr.solvavik.abouthere.zzim.domain.model

import androidx.annotation.LayoutRes
import kr.solvavik.abouthere.zzim.domain.R

sealed class ForeignZzimUiData(
    @LayoutRes val layoutResId: Int
) {
    object Footer : ForeignZzimUiData(R.layout.list_item_foreign_zzim_footer)

    class Place(
        val item: MyLikeForeignPlaceItemModel? = null
    ) : ForeignZzimUiData(R.layout.list_item_foreign_place_like) {
        var reportData: String = ""
    }
}
