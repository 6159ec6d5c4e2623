/*
 * Shows one product's policies as three tabbed pages: seller info, terms and refund.
 * TabLayoutMediator links the tabs to a ViewPager. startActivity passes the product id and an
 * optional refund flag as intent extras. onCreate asks the view model for that product's policy
 * and, when the flag is set, opens the refund tab. The screen closes on the toolbar back click or
 * when the view model's isFinish emits.
 */
package kr.solvavik.abouthere.ticket.presentation.policy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.common.ui.OnTabSelectedStyleListener
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.databinding.ActivityTicketPolicyBinding

@AndroidEntryPoint
class TicketPolicyActivity
    : Hilt_TicketPolicyActivity<ActivityTicketPolicyBinding, TicketPolicyViewModel>(R.layout.activity_ticket_policy) {

    override val viewModel: TicketPolicyViewModel by viewModels()

    // Falls back to -1 when the extra is absent, and that value is passed to getPolicy unchanged.
    private val productId: Int by lazy { intent.getIntExtra(EXTRA_PRODUCT_ID, -1) }
    val isShowRefund by lazy { intent.getBooleanExtra(EXTRA_IS_SHOW_REFUND, false)  }

    companion object {
        const val EXTRA_PRODUCT_ID = "product_id"
        const val EXTRA_IS_SHOW_REFUND = "is_show_refund"

        @JvmOverloads
        fun startActivity(context: Context, productId: Int, isShowRefund: Boolean = false) {
            Intent(context, TicketPolicyActivity::class.java)
                .apply {
                    putExtra(EXTRA_PRODUCT_ID, productId)
                    putExtra(EXTRA_IS_SHOW_REFUND, isShowRefund)
                }
                .run(context::startActivity)
        }
    }

    override fun initLayout() = with(binding) {
        toolbar.setOnBackClick { finish() }

        val items = arrayListOf(
            getString(kr.solvavik.abouthere.common.ui.R.string.ticket_policy_seller_info),
            getString(kr.solvavik.abouthere.common.ui.R.string.ticket_policy_terms),
            getString(kr.solvavik.abouthere.common.ui.R.string.ticket_policy_refund)
        )
        // The page count follows the title list, so adding a title adds a page, and every page
        // inflates the same item layout.
        viewPager.adapter = object : DataBindingRecyclerAdapter<String>() {
            override fun getItemCount() = items.size
            override fun getItemLayoutRes(position: Int) = R.layout.list_item_ticket_product_policy
        }

        // Tab titles are looked up by position in the same list, which keeps tab order and page
        // order in step.
        TabLayoutMediator(tabPolicy, viewPager) { tab, position ->
            tab.text = items[position]
        }.attach()
        tabPolicy.addOnTabSelectedListener(
            OnTabSelectedStyleListener(
                kr.solvavik.abouthere.common.ui.R.style.font_14_m,
                kr.solvavik.abouthere.common.ui.R.style.font_14_b
            )
        )
    }

    override fun initObserver() = with(viewModel) {
        isFinish.observe(this@TicketPolicyActivity) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getPolicy(productId)

        if (isShowRefund) {
            // Posting defers the change until the pager has been laid out with its adapter; index
            // 2 is the refund page, the third entry in items.
            binding.viewPager.post {
                binding.viewPager.currentItem = 2
            }
        }
    }
}
