/*
 * Has no state or logic of its own; everything comes from AppBaseViewModel.
 */
package kr.solvavik.abouthere.ticket.presentation.nearby

import androidx.compose.runtime.internal.StabilityInferred
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel

@StabilityInferred(parameters = 0)
class TicketNearbyStoreViewModel : AppBaseViewModel() {

}
