/*
 * Entry point installed in the activity component. The activity's base class casts its component
 * to this type and calls injectImageRotateActivity to fill ImageRotateActivity's fields.
 */
package kr.solvavik.abouthere.ui.image;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ImageRotateActivity.class
)
@GeneratedEntryPoint
public interface ImageRotateActivity_GeneratedInjector {

  void injectImageRotateActivity(ImageRotateActivity imageRotateActivity);
}
