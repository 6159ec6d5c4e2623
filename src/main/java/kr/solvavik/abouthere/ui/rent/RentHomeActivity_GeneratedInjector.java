/*
 * Entry point in the activity component. Hilt_RentHomeActivity casts its component to this type
 * and calls it to fill RentHomeActivity's injected fields.
 */
package kr.solvavik.abouthere.ui.rent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RentHomeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RentHomeActivity_GeneratedInjector {
  void injectRentHomeActivity(RentHomeActivity rentHomeActivity);
}
