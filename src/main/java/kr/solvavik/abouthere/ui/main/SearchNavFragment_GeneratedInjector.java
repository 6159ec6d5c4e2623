/*
 * Entry point in the FragmentComponent; a component cast to this interface fills
 * SearchNavFragment's injected fields through its single method.
 */
package kr.solvavik.abouthere.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchNavFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchNavFragment_GeneratedInjector {
  void injectSearchNavFragment(SearchNavFragment searchNavFragment);
}
