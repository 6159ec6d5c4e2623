/*
 * Declares the entry point, installed in the activity component, that Hilt_UsageHistoryActivity
 * casts its component to so it can inject UsageHistoryActivity.
 */
package kr.solvavik.abouthere.ui.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UsageHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UsageHistoryActivity_GeneratedInjector {
  void injectUsageHistoryActivity(UsageHistoryActivity usageHistoryActivity);
}
