/*
 * Entry point installed in the activity component, with a single method that injects a
 * RentCarCheckOutActivity. Hilt_RentCarCheckOutActivity casts its component to this type and calls
 * that method from inject.
 */
package kr.solvavik.abouthere.ui.rentcar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RentCarCheckOutActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RentCarCheckOutActivity_GeneratedInjector {
  void injectRentCarCheckOutActivity(RentCarCheckOutActivity rentCarCheckOutActivity);
}
