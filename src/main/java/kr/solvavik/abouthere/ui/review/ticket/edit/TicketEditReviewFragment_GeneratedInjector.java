/*
 * Entry point installed in FragmentComponent. Hilt_TicketEditReviewFragment.inject casts its
 * component to this type and hands over a TicketEditReviewFragment for field injection.
 */
package kr.solvavik.abouthere.ui.review.ticket.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TicketEditReviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TicketEditReviewFragment_GeneratedInjector {
  void injectTicketEditReviewFragment(TicketEditReviewFragment ticketEditReviewFragment);
}
