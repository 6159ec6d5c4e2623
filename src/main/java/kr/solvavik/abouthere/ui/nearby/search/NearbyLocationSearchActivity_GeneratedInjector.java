/*
 * Declares the entry point that Hilt installs into ActivityComponent. The component implements it,
 * so Hilt_NearbyLocationSearchActivity.inject can cast the component to this type and inject the
 * search activity's fields.
 */
package kr.solvavik.abouthere.ui.nearby.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NearbyLocationSearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NearbyLocationSearchActivity_GeneratedInjector {
  void injectNearbyLocationSearchActivity(NearbyLocationSearchActivity nearbyLocationSearchActivity);
}
