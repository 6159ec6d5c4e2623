/*
 * Entry point in FragmentComponent that Hilt_TicketWriteReviewFragment.inject casts its component
 * to, in order to inject a TicketWriteReviewFragment.
 */
package kr.solvavik.abouthere.ui.review.ticket.write;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TicketWriteReviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TicketWriteReviewFragment_GeneratedInjector {
  void injectTicketWriteReviewFragment(TicketWriteReviewFragment ticketWriteReviewFragment);
}
