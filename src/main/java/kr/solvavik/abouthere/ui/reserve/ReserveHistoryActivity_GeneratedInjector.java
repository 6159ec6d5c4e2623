/*
 * Entry point installed in the activity component. Hilt_ReserveHistoryActivity casts the object
 * from generatedComponent() to this interface and calls injectReserveHistoryActivity to fill the
 * activity's injected fields.
 */
package kr.solvavik.abouthere.ui.reserve;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReserveHistoryActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ReserveHistoryActivity_GeneratedInjector {
  void injectReserveHistoryActivity(ReserveHistoryActivity reserveHistoryActivity);
}
