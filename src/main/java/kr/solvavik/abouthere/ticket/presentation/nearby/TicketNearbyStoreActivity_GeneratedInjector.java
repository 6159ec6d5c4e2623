/*
 * Entry point installed in the activity component; casting that component to this interface gives
 * Hilt_TicketNearbyStoreActivity.inject() its injection method.
 */
package kr.solvavik.abouthere.ticket.presentation.nearby;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TicketNearbyStoreActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TicketNearbyStoreActivity_GeneratedInjector {
  void injectTicketNearbyStoreActivity(TicketNearbyStoreActivity ticketNearbyStoreActivity);
}
