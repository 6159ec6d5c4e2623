/*
 * Checks that a pager bound from a layout keeps its current page when that layout's items variable
 * gets a longer list. The binding is inflated under a MaterialComponents theme, attached to a
 * started activity and given a DataBindingRecyclerAdapter. Each items change is followed by
 * executePendingBindings and a main looper idle, so the adapter update lands before the page is
 * read.
 */
package kr.solvavik.abouthere.common.ui.extension.adapter

import android.app.Activity
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.ticket.BR
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.databinding.CellTicketPromotionHeaderBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A pager's pages as a layout binds them: the ticket home's promotion banners bind their list but no page.
 */
@RunWith(RobolectricTestRunner::class)
class ViewPagerBaTest {

    @Test
    fun newItemsFromALayoutThatBindsNoPage_keepTheShownPage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val context = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val binding = CellTicketPromotionHeaderBinding.inflate(LayoutInflater.from(context))
        activity.setContentView(binding.root)
        binding.vpTopBanner.adapter = object : DataBindingRecyclerAdapter<Any>() {
            override fun getItemLayoutRes(position: Int) = R.layout.list_item_ticket_top_banner
        }
        binding.setVariable(BR.items, listOf("a", "b", "c"))
        binding.executePendingBindings()
        shadowOf(Looper.getMainLooper()).idle()
        // Page 2 is set without smooth scroll after the first list has reached the adapter. The
        // assertion checks for the same index after the list grows.
        binding.vpTopBanner.setCurrentItem(2, false)

        binding.setVariable(BR.items, listOf("a", "b", "c", "d"))
        binding.executePendingBindings()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, binding.vpTopBanner.currentItem)
    }
}
