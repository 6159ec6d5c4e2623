/*
 * Declares the method that the fragment component exposes for injecting SearchHomeFragment;
 * injectIfNeeded casts the component to this type and calls it.
 */
package kr.solvavik.abouthere.search.presentation.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point implemented by the {@link FragmentComponent} to inject SearchHomeFragment.
 */
@OriginatingElement(
    topLevelClass = SearchHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface SearchHomeFragment_GeneratedInjector {
  /**
   * Reached only through injectIfNeeded, which its injected flag limits to one call per fragment.
   */
  void injectSearchHomeFragment(SearchHomeFragment searchHomeFragment);
}
