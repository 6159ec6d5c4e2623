/*
 * Entry point in the activity component, with one method that injects a RentCarWebActivity.
 * Hilt_RentCarWebActivity casts its component to this interface and calls that method once, from
 * inject.
 */
package kr.solvavik.abouthere.ui.rentcar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RentCarWebActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RentCarWebActivity_GeneratedInjector {
  void injectRentCarWebActivity(RentCarWebActivity rentCarWebActivity);
}
