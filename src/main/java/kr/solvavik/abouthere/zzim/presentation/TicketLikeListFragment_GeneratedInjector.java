/*
 * Declares the injection method that Hilt's fragment component implements for
 * TicketLikeListFragment. Installing it in FragmentComponent binds injection to each fragment's
 * own component.
 */
package kr.solvavik.abouthere.zzim.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TicketLikeListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TicketLikeListFragment_GeneratedInjector {
  void injectTicketLikeListFragment(TicketLikeListFragment ticketLikeListFragment);
}
