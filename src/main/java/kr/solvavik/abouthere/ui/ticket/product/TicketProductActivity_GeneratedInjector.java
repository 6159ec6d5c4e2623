/*
 * Declares the entry point that the activity component implements, so Hilt_TicketProductActivity
 * can cast its generated component to this type and call injectTicketProductActivity to fill the
 * activity's fields.
 */
package kr.solvavik.abouthere.ui.ticket.product;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TicketProductActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TicketProductActivity_GeneratedInjector {
  void injectTicketProductActivity(TicketProductActivity ticketProductActivity);
}
