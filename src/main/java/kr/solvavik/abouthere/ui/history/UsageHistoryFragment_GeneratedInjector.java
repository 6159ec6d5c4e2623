/*
 * Declares the entry point, installed in the fragment component, that Hilt_UsageHistoryFragment
 * casts its component to so it can inject UsageHistoryFragment.
 */
package kr.solvavik.abouthere.ui.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UsageHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UsageHistoryFragment_GeneratedInjector {
  void injectUsageHistoryFragment(UsageHistoryFragment usageHistoryFragment);
}
