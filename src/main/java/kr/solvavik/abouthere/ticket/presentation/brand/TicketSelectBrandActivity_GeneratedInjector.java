/*
 * Entry point in the activity component for injecting a TicketSelectBrandActivity.
 * Hilt_TicketSelectBrandActivity casts its component to this interface and calls the single method
 * with itself.
 */
package kr.solvavik.abouthere.ticket.presentation.brand;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TicketSelectBrandActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TicketSelectBrandActivity_GeneratedInjector {
    void injectTicketSelectBrandActivity(TicketSelectBrandActivity ticketSelectBrandActivity);
}
