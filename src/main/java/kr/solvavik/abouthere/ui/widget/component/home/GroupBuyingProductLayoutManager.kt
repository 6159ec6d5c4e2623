/*
 * Horizontal layout manager that sets each child's width while checking its layout params: a
 * single product fills the inner width, and any other case splits the width in two around a 10 dp
 * gap.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.databinding.ListItemHomeGroupBuyingProductBinding

class GroupBuyingProductLayoutManager(
    private val binding: ListItemHomeGroupBuyingProductBinding,
    context: Context
) : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        // If the bound item or its list value is null, this block is skipped and the two-column
        // width applies.
        binding.item?.list?.value?.let {
            if (it.size == 1) {
                return if (lp == null) {
                    true
                } else {
                    lp.width = width - paddingStart - paddingEnd
                    true
                }
            }
        }

        if (lp != null) {
            // For example, with width 1000 px, 20 px padding on each side and 10.toDp() returning
            // 30, each child gets (1000 - 30 - 40) / 2 = 465 px.
            lp.width = (width - 10.toDp() - paddingStart - paddingEnd) / 2
        }

        return true
    }
}
