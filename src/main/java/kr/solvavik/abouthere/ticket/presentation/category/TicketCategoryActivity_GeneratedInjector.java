/*
 * Entry-point interface installed in the activity component. Hilt_TicketCategoryActivity.inject()
 * casts the component to it to inject a TicketCategoryActivity.
 */
package kr.solvavik.abouthere.ticket.presentation.category;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TicketCategoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TicketCategoryActivity_GeneratedInjector {
  void injectTicketCategoryActivity(TicketCategoryActivity ticketCategoryActivity);
}
