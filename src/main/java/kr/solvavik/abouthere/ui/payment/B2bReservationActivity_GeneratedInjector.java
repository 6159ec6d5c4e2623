/*
 * Declares a Hilt entry point installed in the activity component; casting that component to this
 * interface and calling its one method fills the injectable fields of a B2bReservationActivity.
 */
package kr.solvavik.abouthere.ui.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Interface for hilt components.
@OriginatingElement(
    topLevelClass = B2bReservationActivity.class
)
@GeneratedEntryPoint 
@InstallIn(ActivityComponent.class)
public interface B2bReservationActivity_GeneratedInjector {
  void injectB2bReservationActivity(B2bReservationActivity b2bReservationActivity);
}
