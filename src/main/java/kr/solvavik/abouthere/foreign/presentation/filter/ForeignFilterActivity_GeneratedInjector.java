/*
 * Hilt entry point installed in the activity component: the component object is cast to this
 * interface, and its single method fills a ForeignFilterActivity's injected fields.
 */
package kr.solvavik.abouthere.foreign.presentation.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForeignFilterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ForeignFilterActivity_GeneratedInjector {
  void injectForeignFilterActivity(ForeignFilterActivity foreignFilterActivity);
}
