/*
 * Entry point that the activity's Dagger component implements; Hilt_TicketRentalCarActivity casts
 * its component to this interface and calls injectTicketRentalCarActivity to fill the activity's
 * fields.
 */
package kr.solvavik.abouthere.ticket.presentation.rentalcar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = TicketRentalCarActivity.class
)
public interface TicketRentalCarActivity_GeneratedInjector {
  void injectTicketRentalCarActivity(TicketRentalCarActivity ticketRentalCarActivity);
}
