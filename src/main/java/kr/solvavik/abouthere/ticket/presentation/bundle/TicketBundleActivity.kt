/*
 * Shows a bundle's products in a two-column grid under a toolbar first titled from the intent.
 * onCreate asks the view model for the bundles using the code and uid extras. initObserver
 * retitles the toolbar from the loaded bundle and finishes the screen on the view model's Finish
 * event. The adapter builds product rows from TicketProductVerticalView and binds their item and
 * index directly, leaving every other row type to the base adapter.
 */
package kr.solvavik.abouthere.ticket.presentation.bundle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.databinding.ActivityTicketBundleBinding
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketProductVerticalBinding
import kr.solvavik.abouthere.ticket.model.ui.TicketPromotionUiData
import kr.solvavik.abouthere.ticket.presentation.widget.TicketProductVerticalView

/**
 * Description: 상품 번들(기획전) 화면
 *
 * Opened by the bundle deep links (bundleCode, bundleUid and the title shown in the toolbar).
 */
@AndroidEntryPoint
class TicketBundleActivity : Hilt_TicketBundleActivity<ActivityTicketBundleBinding, TicketBundleViewModel>(
    R.layout.activity_ticket_bundle
) {

    companion object {
        /**
         * Extra keys: startActivity writes them, and the bundleCode, bundleUid and title reads
         * take them back.
         */
        const val EXTRA_BUNDLE_CODE = "bundle_code"
        const val EXTRA_BUNDLE_UID = "bundle_uid"
        const val EXTRA_TITLE = "title"

        fun startActivity(context: Context, bundleCode: String, bundleUid: Int, title: String) {
            context.startActivity(Intent(context, TicketBundleActivity::class.java).apply {
                putExtra(EXTRA_BUNDLE_CODE, bundleCode)
                putExtra(EXTRA_BUNDLE_UID, bundleUid)
                putExtra(EXTRA_TITLE, title)
            })
        }
    }

    override val viewModel: TicketBundleViewModel by viewModels()

    private val bundleCode: String
        get() = intent.getStringExtra(EXTRA_BUNDLE_CODE).orEmpty()

    private val bundleUid: Int
        get() = intent.getIntExtra(EXTRA_BUNDLE_UID, 0)

    override fun initLayout() {
        binding.toolbar.run {
            setTitle(intent.getStringExtra(EXTRA_TITLE))
            setOnBackClick { finish() }
        }

        binding.rvBundle.run {
            layoutManager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // The header spans both columns; products take one each.
                    override fun getSpanSize(position: Int): Int = if (position == 0) 2 else 1
                }
            }

            adapter = object : DataBindingRecyclerAdapter<TicketPromotionUiData>() {
                // onCreateViewHolder compares the view type against a layout id, so the layout
                // resource serves as the type; a position with no item yields 0.
                override fun getItemLayoutRes(position: Int): Int = getItemOrNull(position)?.layoutResId ?: 0

                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): DataBindingViewHolder<TicketPromotionUiData> {
                    return when (viewType) {
                        // Product rows are built from TicketProductVerticalView's binding rather
                        // than being inflated by the base adapter.
                        R.layout.list_item_ticket_product_vertical -> DataBindingViewHolder(createVerticalView(parent.context))
                        else -> super.onCreateViewHolder(parent, viewType)
                    }.apply {
                        // Every holder's binding gets the activity as its lifecycle owner, so
                        // LiveData used in its layout follows the screen's lifecycle.
                        dataBinding.lifecycleOwner = this@TicketBundleActivity
                    }
                }

                override fun onBindViewHolder(holder: DataBindingViewHolder<TicketPromotionUiData>, position: Int) {
                    val item = getItemOrNull(position)
                    // A Product row whose binding is not ListItemTicketProductVerticalBinding is
                    // left unbound.
                    if (item is TicketPromotionUiData.Product) {
                        (holder.dataBinding as? ListItemTicketProductVerticalBinding)?.let {
                            it.item = item.data
                            it.index = item.index
                            // executePendingBindings applies the item at once instead of waiting
                            // for the next frame, so a recycled row never shows the previous
                            // product.
                            it.executePendingBindings()
                        }
                    } else {
                        super.onBindViewHolder(holder, position)
                    }
                }

                private fun createVerticalView(context: Context) = TicketProductVerticalView(context).binding
            }
        }
    }

    override fun initObserver() {
        viewModel.bundle.observe(this) {
            // The server's bundle name wins over the title the link carried.
            it.name?.takeIf { name -> name.isNotBlank() }?.let { name -> binding.toolbar.setTitle(name) }
        }

        viewModel.uiFlow.observe(this, EventObserver {
            when (it) {
                // Finish is the only case handled; the when has no else branch.
                TicketBundleViewModel.UiFlow.Finish -> finish()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts after super.onCreate on every creation of the activity, including after
        // it is recreated.
        viewModel.getBundles(bundleCode, bundleUid)
    }
}
