/*
 * Entry-point interface in the activity component. Hilt_TicketCompleteRefundActivity casts its
 * component to this type and calls injectTicketCompleteRefundActivity to populate the activity's
 * injected members.
 */
package kr.solvavik.abouthere.ticket.presentation.refund;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TicketCompleteRefundActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TicketCompleteRefundActivity_GeneratedInjector {
  void injectTicketCompleteRefundActivity(TicketCompleteRefundActivity ticketCompleteRefundActivity);
}
