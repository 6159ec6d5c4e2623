/*
 * Shows the list of recently viewed products and opens the right screen for a tapped item based on
 * its service type. initLayout builds the list adapter. Its click handler logs an analytics event
 * and passes the entity to the view model's recentItemClick. initObserver reacts to the view
 * model's uiFlow by opening a screen on Access or showing a message dialog on InAccess. The list
 * reloads through selectAllAtList on each onResume, and each mList emission logs a load event and
 * shows or hides the toolbar's delete-all option.
 */
package kr.solvavik.abouthere.ui.recent

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.ForeignDestinationType
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.databinding.ActivityRecentBinding
import kr.solvavik.abouthere.domestic.presentation.ui.detail.PlaceDetailActivity
import kr.solvavik.abouthere.foreign.presentation.ForeignBuildingActivity
import kr.solvavik.abouthere.manager.analytics.data.event.RecentProductEvent
import kr.solvavik.abouthere.model.internal.RecentItemModel
import kr.solvavik.abouthere.space.presentation.SpaceActivity
import kr.solvavik.abouthere.ui.ticket.product.TicketProductActivity
import kr.solvavik.abouthere.common.ui.R as CommonR

@AndroidEntryPoint
class RecentProductActivity : Hilt_RecentProductActivity<ActivityRecentBinding, RecentViewModel>(R.layout.activity_recent) {
    companion object {
        fun startActivity(context: Context?) {
            // A null context returns without starting anything.
            context?: return

            val intent = Intent(context, RecentProductActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * The viewModels delegate scopes this view model to the activity, so it survives configuration
     * changes.
     */
    override val viewModel by viewModels<RecentViewModel>()

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    @Inject
    @BaseQualifier
    lateinit var schemeAction: ISchemeAction

    /**
     * Assigned only in initLayout, so reading it earlier throws.
     */
    private lateinit var mAdapter: DataBindingRecyclerAdapter<RecentItemModel>

    /**
     * Wires the toolbar and empty view first, then the adapter. Its click handler records the
     * service type returned by saveReportData and the row position before asking the view model to
     * resolve the click. The result comes back through uiFlow rather than as a return value.
     */
    override fun initLayout() {

        setupToolbar()

        // 66 is the data binding variable id of the list item
        mAdapter = object : DataBindingRecyclerAdapter<RecentItemModel>(66, onItemClickListener = { pos, item ->
            analyticsManager.onClick(
                RecentProductEvent.ClickRecent(
                    serviceType = viewModel.saveReportData(item.recentEntity),
                    productId = item.recentEntity.productId,
                    isHome = false,
                    position = pos
                )
            )

            viewModel.recentItemClick(item.recentEntity)
        }) {
            // Every row uses the same layout, whatever its position.
            override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_recent
        }

        binding.rvRecent.adapter = mAdapter
    }

    private fun setupToolbar() {
        binding.toolbar.setOnBackClick {
            finish()
        }

        binding.cvEmpty.setOnClickAction {
            onEmptyClick()
        }

        // The view and index from the option click are forwarded to the remove-all dialog.
        binding.toolbar.setOptionClickListener { view: View, i: Int ->
            showRemoveAllDialog(view, i)
        }
    }

    /**
     * Logs the remove-all click, then asks for confirmation. Cancel only logs, while confirm logs
     * and then clears the list.
     */
    private fun showRemoveAllDialog(view: View, i: Int) {
        analyticsManager.onClick(RecentProductEvent.ClickRemoveAll)

        GlobalDialog.Builder(this)
            .addText(CommonR.string.recent_all_delete)
            .setNegativeButton(CommonR.string.cancel) {
                analyticsManager.onClick(RecentProductEvent.ClickRecentCancel)
            }
            .setPositiveButton(CommonR.string.all_delete) {
                analyticsManager.onClick(RecentProductEvent.ClickRecentConfirm)
                // Goes through binding.viewModel, so nothing is deleted if the binding has no view
                // model set.
                binding.viewModel?.deleteAll()
            }
            .show()
    }

    override fun initObserver() {
        viewModel.apply {
            // Every emission, including those after deleteAll or a resume, logs a load event. A
            // null or empty list hides delete-all.
            mList.observe(this@RecentProductActivity) {
                analyticsManager.onLoad(RecentProductEvent.Load)
                updateDeleteAllVisibility(it.isNullOrEmpty())
            }

            uiFlow.observe(this@RecentProductActivity) { uiFlow ->
                when(uiFlow) {
                    is RecentViewModel.UiFlow.Access -> {

                        // Matches the entity's serviceType against each ServiceType's serviceType
                        // value. A value matching none of these branches does nothing.
                        when(uiFlow.recentEntity.serviceType) {
                            ServiceType.BUILDING.serviceType -> {
                                // For a building, the current schedule is stored through
                                // largeObjectManager.insertOrNull, and that result is passed as
                                // calendarIdx along with the view model's person count.
                                PlaceDetailActivity.startActivity(
                                    this@RecentProductActivity,
                                    PlaceDetailActivity.createDetailIntent(
                                        context = this@RecentProductActivity,
                                        placeId = uiFlow.recentEntity.productId,
                                        calendarIdx = largeObjectManager.insertOrNull(viewModel.currentSchedule),
                                        personCount = viewModel.currentPersonCount,
                                    )
                                )
                            }
                            ServiceType.ACTIVITY.serviceType -> {
                                TicketProductActivity.startActivity(
                                    this@RecentProductActivity,
                                    uiFlow.recentEntity.productId
                                )
                            }
                            ServiceType.SPACE_RENTAL.serviceType -> {
                                SpaceActivity.startActivity(
                                    context = this@RecentProductActivity,
                                    placeId = uiFlow.recentEntity.productId
                                )
                            }
                            ServiceType.FOREIGN_BUILDING.serviceType -> {
                                // productId is converted with toLong because this screen takes a
                                // Long place id.
                                ForeignBuildingActivity.startActivity(
                                    context = this@RecentProductActivity,
                                    page = Page.ForeignBuilding,
                                    placeId = uiFlow.recentEntity.productId.toLong(),
                                    destinationType = ForeignDestinationType.PLACE_ID
                                )
                            }

                            // Air tour items open through their stored scheme instead of a product
                            // id.
                            ServiceType.AIR_TOUR.serviceType -> {
                                schemeAction.sendScheme(
                                    this@RecentProductActivity,
                                    viewModel.largeObjectManager,
                                    uiFlow.recentEntity.scheme
                                )
                            }
                        }
                    }
                    is RecentViewModel.UiFlow.InAccess -> {
                        // Shows the message carried by InAccess with a single confirm button and
                        // no navigation.
                        GlobalDialog.Builder(this@RecentProductActivity)
                            .addText(uiFlow.msg)
                            .setPositiveButton(CommonR.string.confirm)
                            .show()
                    }
                    // A null uiFlow value is ignored.
                    null -> Unit
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Reloads the list each time the screen returns to the foreground, so mList emits again
        // and the delete-all visibility is recomputed.
        viewModel.selectAllAtList()
    }

    /**
     * Sends a fixed navigation scheme through schemeAction, then finishes this screen so it does
     * not stay behind the destination.
     */
    fun onEmptyClick() {
        analyticsManager.onClick(RecentProductEvent.ClickEmpty)
        schemeAction.sendScheme(this, largeObjectManager, "sample://navigate?actionDetail=tabMove&actionDetailParam=[index:0,shouldRootView:true]")
        finish()
    }

    fun updateDeleteAllVisibility(isEmpty: Boolean) {
        // The non-null assertion throws if the toolbar's option view has no tv_delete_all. For
        // example, an empty list sets it to GONE and a list with one item sets it to VISIBLE.
        binding.toolbar.optionView.findViewById<TextView>(R.id.tv_delete_all)!!.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }
}
