/*
 * Entry-point interface in the fragment component. Hilt_TicketCategoryFragment.inject() casts the
 * fragment's component to this type to inject a TicketCategoryFragment.
 */
package kr.solvavik.abouthere.ticket.presentation.category;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TicketCategoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TicketCategoryFragment_GeneratedInjector {
  void injectTicketCategoryFragment(TicketCategoryFragment ticketCategoryFragment);
}
