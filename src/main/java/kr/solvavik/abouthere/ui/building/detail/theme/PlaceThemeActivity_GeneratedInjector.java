/*
 * An entry point installed in the activity component; Hilt_PlaceThemeActivity casts the component
 * to this interface and calls injectPlaceThemeActivity to fill the activity's fields.
 */
package kr.solvavik.abouthere.ui.building.detail.theme;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlaceThemeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PlaceThemeActivity_GeneratedInjector {
  void injectPlaceThemeActivity(PlaceThemeActivity placeThemeActivity);
}
