/*
 * Hosts a three-page ticket purchase history screen in which a ViewPager2 backed by
 * TicketHistoryStatusAdapter is linked to a TabLayout whose labels come from tabTitles. onCreate
 * and onNewIntent read the "extraTabIndex" extra and pass it to the view model's
 * getPurchaseHistory. onCreate also starts collecting the event bus through
 * TicketHistoryBusCollector. initObserver rewrites the tab labels with counts from countList and
 * closes the screen on a Finish flow. The public helpers build GlobalDialog menus and hand share,
 * delete and extension actions to listener classes or to the view model.
 */
package kr.solvavik.abouthere.ticket.presentation.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IStartActivityManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.ui.base.BaseActivity
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.common.ui.OnTabSelectedStyleListener
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.databinding.ActivityTicketHistoryBinding
import kr.solvavik.abouthere.ticket.model.analytics.TicketHistoryEvent
import kr.solvavik.abouthere.ticket.model.response.TicketPurchaseListResponse

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class TicketHistoryActivity: Hilt_TicketHistoryActivity<ActivityTicketHistoryBinding, TicketHistoryViewModel>(R.layout.activity_ticket_history) {

    companion object {
        /**
         * A null context does nothing. CLEAR_TOP with SINGLE_TOP means that, when an instance
         * already exists in the task, the activities above it are removed and that instance gets
         * onNewIntent instead of a new instance being created.
         */
        fun startActivity(context: Context?, tabIndex: Int = 0) {
            if(context != null) {
                context.startActivity(Intent(context, TicketHistoryActivity::class.java).apply {
                    putExtra("extraTabIndex", tabIndex)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                })
            }
        }
    }

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    @Inject @BaseQualifier
    lateinit var startActivityManager: IStartActivityManager

    @Inject @BaseQualifier
    lateinit var schemeAction: ISchemeAction

    override val viewModel: TicketHistoryViewModel by viewModels()

    private val tabTitles = arrayListOf(
        "\uc0ac\uc6a9\uac00\ub2a5",
        "\uc0ac\uc6a9\uc644\ub8cc",
        "\uc120\ubb3c\ud55c \ud2f0\ucf13"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load event is sent on every onCreate, and this includes recreation, because
        // savedInstanceState is not checked.
        analyticsManager.onLoad(TicketHistoryEvent.Load())
        // A missing extra gives tab 0, and a null intent also gives tab 0.
        val tabIndex = intent?.getIntExtra("extraTabIndex", 0)?: 0
        viewModel.getPurchaseHistory(tabIndex)

        // The collector gets bus events while the activity is at least created, and lifecycleScope
        // cancels the coroutine when the activity is destroyed.
        lifecycleScope.launchWhenCreated {
            eventBus.subscribeFlow().collect(TicketHistoryBusCollector(this@TicketHistoryActivity))
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A reused instance takes the new intent's tab as onCreate does and reloads the history;
        // the pager is moved too, as the requested tab may equal the last one requested while
        // another tab is shown.
        setIntent(intent)
        val tabIndex = intent.getIntExtra("extraTabIndex", 0)
        viewModel.getPurchaseHistory(tabIndex)
        binding.viewPager.setCurrentItem(tabIndex, false)
    }

    override fun initLayout() {
        binding.toolbar.setOnBackClick { finish() }

        binding.viewPager.apply {
            // There are only three pages, so a limit of 3 on each side keeps every page alive once
            // it is built, and switching tabs does not rebuild them.
            offscreenPageLimit = 3
            registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {

                // Holds the name of the page that was shown before the current selection. Each
                // branch logs the click with the old name and then replaces it. For example,
                // moving from page 0 to page 2 logs ("bookings/act", "present_product_btn") and
                // then stores "bookings/act/presented".
                var pageName = "bookings/act"

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Positions outside 0–2 log nothing and leave pageName unchanged.
                    when (position) {
                        0 -> {
                            analyticsManager.onLoad(TicketHistoryEvent.Load("bookings/act"))
                            analyticsManager.onClick(TicketHistoryEvent.ClickStateButton(pageName, "ready_product_btn"))
                            pageName = "bookings/act"
                        }
                        1 -> {
                            analyticsManager.onLoad(TicketHistoryEvent.Load("bookings/act/used"))
                            analyticsManager.onClick(TicketHistoryEvent.ClickStateButton(pageName, "used_product_btn"))
                            pageName = "bookings/act/used"
                        }
                        2 -> {
                            analyticsManager.onLoad(TicketHistoryEvent.Load("bookings/act/presented"))
                            analyticsManager.onClick(TicketHistoryEvent.ClickStateButton(pageName, "present_product_btn"))
                            pageName = "bookings/act/presented"
                        }
                    }
                }
            })
            adapter = TicketHistoryStatusAdapter(this@TicketHistoryActivity)
        }

        // attach() needs the pager's adapter to be set already, so this call must come after the
        // adapter assignment. Titles are read from tabTitles only when tabs are created, so later
        // changes must set tab.text directly, as initObserver does.
        TabLayoutMediator(binding.tabHistory, binding.viewPager) { tab, pos ->
            tab.text = tabTitles[pos]
        }.attach()

        // font_14_b is the same style that initObserver puts back on the selected tab after its
        // label is replaced.
        binding.tabHistory.addOnTabSelectedListener(
            OnTabSelectedStyleListener(
                kr.solvavik.abouthere.common.ui.R.style.font_14_m,
                kr.solvavik.abouthere.common.ui.R.style.font_14_b
            )
        )

    }

    override fun initObserver() {
        // Each count update first rewrites the stored titles, so tabs created later by the
        // mediator also get the counted labels. It then pushes the new labels to the existing
        // tabs.
        viewModel.countList.observe(this@TicketHistoryActivity) {
            tabTitles[0] = "\uc0ac\uc6a9\uac00\ub2a5(${it.unuseCount.formatCount()})"
            tabTitles[1] = "\uc0ac\uc6a9\uc644\ub8cc(${it.usedCount.formatCount()})"
            tabTitles[2] = "\uc120\ubb3c\ud55c \ud2f0\ucf13(${it.giftCount.formatCount()})"

            // The loop is fixed at three tabs. getTabAt returns null for a tab that does not exist
            // yet, and that tab is skipped.
            for (idx in 0 until 3) {
                binding.tabHistory.getTabAt(idx)?.let { tab->
                    tab.text = tabTitles[idx]
                    if(tab.isSelected) {
                        // Keep the bold style on the selected tab's label
                        val views = ArrayList<View>()
                        // findViewsWithText collects descendants whose text contains the new
                        // label, ignoring case. The first TextView among them is taken to be the
                        // tab's label.
                        tab.view.findViewsWithText(views, tab.text, View.FIND_VIEWS_WITH_TEXT)
                        val textView = views.find { it is TextView }
                        if(textView != null) {
                            TextViewCompat.setTextAppearance(textView as TextView, kr.solvavik.abouthere.common.ui.R.style.font_14_b)
                        }
                    }
                }
            }
        }

        // Only Finish is acted on, and every other UiFlow value is ignored here.
        viewModel.uiFlow.observe(this@TicketHistoryActivity, EventObserver { uiFlow: TicketHistoryViewModel.UiFlow ->
            if (uiFlow is TicketHistoryViewModel.UiFlow.Finish) {
                finish()
            }
        })
    }

    /**
     * Null counts as 0, and counts above 99 are capped. For example, null gives "0", 99 gives
     * "99", and 150 gives "99+".
     */
    private fun Int?.formatCount(): String {
        return (this?: 0).let { cnt-> (if(cnt > 99) "99+" else "$cnt") }
    }

    /**
     * The cast requires the toolbar's layout params to be CoordinatorLayout.LayoutParams, so the
     * toolbar must be a direct child of a CoordinatorLayout. Nothing happens if no behavior is
     * attached.
     */
    fun collapseToolbar() {
        val appBarLayoutParams = binding.toolbar.layoutParams
        val behavior = (appBarLayoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior != null) {
            binding.toolbar.setExpanded(true, true)
            // The fling is sent with binding.cl as the coordinator and the pager as the target.
            // Its y velocity is minus the toolbar's pixel height, and it is flagged as consumed.
            behavior.onNestedFling(
                binding.cl,
                binding.toolbar,
                binding.viewPager,
                0f,
                -binding.toolbar.height.toFloat(),
                true
            )
        }
    }

    /**
     * The share and delete buttons are each optional, but a close button is always added.
     * setCancelable(false) is applied to this menu dialog only, not to the confirmation dialog
     * opened from it.
     */
    fun showMoreDialog(
        isShare: Boolean,
        isDelete: Boolean,
        item: TicketPurchaseListResponse.Order,
        statusCode: TicketPurchaseListResponse.StatusCode,
    ) {
        GlobalDialog.Builder(this@TicketHistoryActivity).run {
            setTitle(kr.solvavik.abouthere.common.ui.R.string.reservation_list_manage2)
            if (isShare) {
                addPositiveButton(
                    kr.solvavik.abouthere.common.ui.R.string.share,
                    onClick = ShowMoreShareClickListener(item, this@TicketHistoryActivity)::onClick
                )
            }

            if (isDelete) {
                // This button does not delete anything itself. It opens a second dialog, and only
                // that dialog's delete button runs ShowMoreDeleteClickListener with the order and
                // its status code.
                addPositiveButton(
                    kr.solvavik.abouthere.common.ui.R.string.leave_dialog_menu_privacy,
                    onClick = object : GlobalDialog.OnClickListener {
                        override fun onClick() {
                            GlobalDialog.Builder(this@TicketHistoryActivity).run {
                                setTitle(kr.solvavik.abouthere.common.ui.R.string.ticket_delete_history)
                                addText(kr.solvavik.abouthere.common.ui.R.string.ticket_delete_history_desc)
                                setNegativeButton(kr.solvavik.abouthere.common.ui.R.string.cancel)
                                setPositiveButton(
                                    kr.solvavik.abouthere.common.ui.R.string.delete,
                                    onClick = ShowMoreDeleteClickListener(
                                        item,
                                        this@TicketHistoryActivity,
                                        statusCode,
                                    )::onClick
                                )
                                show()
                            }
                        }
                    }::onClick
                )
            }
            setNegativeButton(kr.solvavik.abouthere.common.ui.R.string.close)
                .setCancelable(false)
                .show()
        }
    }

    fun showExtensionDialog(item: TicketPurchaseListResponse.Order)  {
        GlobalDialog.Builder(this@TicketHistoryActivity).run {
            setTitle(kr.solvavik.abouthere.common.ui.R.string.alert)
            addText(kr.solvavik.abouthere.common.ui.R.string.ticket_extension_message)
            setNegativeButton(kr.solvavik.abouthere.common.ui.R.string.cancel)
            // Confirming hands the order to extendPurchase, and cancel only closes the dialog.
            setPositiveButton(kr.solvavik.abouthere.common.ui.R.string.ticket_extension_date) {
                extendPurchase(item)
            }
        }.show()
    }

    private fun extendPurchase(item: TicketPurchaseListResponse.Order) {
        // An order without a paymentUid is dropped silently, and no request is sent.
        item.paymentUid?.let {
            viewModel.patchExtension(it)
        }
    }
}
