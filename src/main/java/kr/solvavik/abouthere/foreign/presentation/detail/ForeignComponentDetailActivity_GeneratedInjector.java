/*
 * Declares the entry point through which the activity-scoped component injects fields into a
 * ForeignComponentDetailActivity, through its single method.
 */
package kr.solvavik.abouthere.foreign.presentation.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForeignComponentDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ForeignComponentDetailActivity_GeneratedInjector {
  void injectForeignComponentDetailActivity(ForeignComponentDetailActivity activity);
}
