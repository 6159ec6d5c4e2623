/*
 * Declares the activity-component entry point that Hilt_TicketCompletePaymentActivity casts its
 * component to in injectOnce and uses to inject the activity.
 */
package kr.solvavik.abouthere.ui.ticket.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TicketCompletePaymentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TicketCompletePaymentActivity_GeneratedInjector {
  void injectTicketCompletePaymentActivity(TicketCompletePaymentActivity ticketCompletePaymentActivity);
}
