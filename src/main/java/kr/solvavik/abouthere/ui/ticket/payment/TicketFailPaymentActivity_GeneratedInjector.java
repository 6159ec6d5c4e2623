/*
 * Declares the activity-component entry point that Hilt_TicketFailPaymentActivity casts its
 * component to in injectOnce and uses to inject that activity.
 */
package kr.solvavik.abouthere.ui.ticket.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TicketFailPaymentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TicketFailPaymentActivity_GeneratedInjector {
  void injectTicketFailPaymentActivity(TicketFailPaymentActivity ticketFailPaymentActivity);
}
