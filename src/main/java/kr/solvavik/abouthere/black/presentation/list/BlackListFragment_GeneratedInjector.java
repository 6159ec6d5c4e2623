/*
 * Declares the entry point that the fragment component implements, so that a BlackListFragment can
 * ask its component to fill in its injected fields.
 */
package kr.solvavik.abouthere.black.presentation.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BlackListFragment.class
)
public interface BlackListFragment_GeneratedInjector {
  void injectBlackListFragment(BlackListFragment blackListFragment);
}
