/*
 * Opens the recent item carried by an Access event, or explains why it cannot be opened. Each
 * SingleEvent is unwrapped once, and the HomeRecyclerView's context starts the next screen. For
 * Access, the recent entity's serviceType string selects a target: an activity for building,
 * activity, space rental or foreign building, or a scheme for air tours. InAccess shows a dialog
 * with the event's message and a confirm button.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kr.solvavik.abouthere.base.model.ForeignDestinationType
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.domestic.presentation.ui.detail.PlaceDetailActivity
import kr.solvavik.abouthere.foreign.presentation.ForeignBuildingActivity
import kr.solvavik.abouthere.space.presentation.SpaceActivity
import kr.solvavik.abouthere.ui.recent.RecentViewModel
import kr.solvavik.abouthere.ui.ticket.product.TicketProductActivity
import kr.solvavik.abouthere.common.ui.R as CommonR

/**
 * Opens the recent item that the home's recent module let through (RecentViewModel.recentItemClick),
 * by its service type, or shows why it can't be opened.
 */
internal class InitializedUiFlowObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val view: HomeRecyclerView,
    private val schemeAction: ISchemeAction,
    private val recentViewModel: RecentViewModel
) : Observer<SingleEvent<RecentViewModel.UiFlow>> {

    override fun onChanged(event: SingleEvent<RecentViewModel.UiFlow>) {
        // When getContentIfNotHandled yields null, nothing is opened or shown.
        val value = event.getContentIfNotHandled() ?: return
        val context = view.context
        when (value) {
            is RecentViewModel.UiFlow.Access -> {
                val recent = value.recentEntity
                // Matches on the serviceType strings of the ServiceType entries. A type matching
                // none of the five branches opens nothing.
                when (recent.serviceType) {
                    // Only the building branch also passes the current schedule, as the value
                    // insertOrNull returns, and the current person count from recentViewModel.
                    ServiceType.BUILDING.serviceType -> PlaceDetailActivity.startActivity(
                        context,
                        PlaceDetailActivity.createDetailIntent(
                            context = context,
                            placeId = recent.productId,
                            calendarIdx = recentViewModel.largeObjectManager.insertOrNull(recentViewModel.currentSchedule),
                            personCount = recentViewModel.currentPersonCount,
                        )
                    )
                    ServiceType.ACTIVITY.serviceType -> TicketProductActivity.startActivity(context, recent.productId)
                    ServiceType.SPACE_RENTAL.serviceType -> SpaceActivity.startActivity(context, placeId = recent.productId)
                    // Only this branch converts productId with toLong. The foreign building screen
                    // is opened by place id.
                    ServiceType.FOREIGN_BUILDING.serviceType -> ForeignBuildingActivity.startActivity(
                        context = context,
                        page = Page.ForeignBuilding,
                        placeId = recent.productId.toLong(),
                        destinationType = ForeignDestinationType.PLACE_ID
                    )
                    // Air tour items have no screen of their own here. The stored scheme is handed
                    // to schemeAction.
                    ServiceType.AIR_TOUR.serviceType -> schemeAction.sendScheme(context, recentViewModel.largeObjectManager, recent.scheme)
                }
            }
            is RecentViewModel.UiFlow.InAccess -> GlobalDialog.Builder(context)
                .addText(value.msg)
                .setPositiveButton(CommonR.string.confirm)
                .show()
        }
    }
}
