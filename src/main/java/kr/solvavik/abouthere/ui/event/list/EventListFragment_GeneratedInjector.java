/*
 * Declares the injection method that the fragment-scoped Hilt component provides, so
 * Hilt_EventListFragment can cast that component to this type and inject an EventListFragment.
 */
package kr.solvavik.abouthere.ui.event.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EventListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EventListFragment_GeneratedInjector {
  void injectEventListFragment(EventListFragment eventListFragment);
}
