/*
 * Hilt entry point installed in FragmentComponent; the component implements
 * injectTicketSubCategoryFragment, which fills the fragment's injected fields when given an
 * instance.
 */
package kr.solvavik.abouthere.ticket.presentation.category;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TicketSubCategoryFragment.class
)

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TicketSubCategoryFragment_GeneratedInjector {
  void injectTicketSubCategoryFragment(TicketSubCategoryFragment ticketSubCategoryFragment);
}
