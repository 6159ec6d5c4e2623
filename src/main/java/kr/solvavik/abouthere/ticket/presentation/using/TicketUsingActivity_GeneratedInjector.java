/*
 * Entry point that the activity's Dagger component implements; Hilt_TicketUsingActivity calls
 * injectTicketUsingActivity on it to fill TicketUsingActivity's fields.
 */
package kr.solvavik.abouthere.ticket.presentation.using;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = TicketUsingActivity.class
)
public interface TicketUsingActivity_GeneratedInjector {
  void injectTicketUsingActivity(TicketUsingActivity ticketUsingActivity);
}
