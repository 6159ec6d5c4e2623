/*
 * Entry point installed in ActivityComponent; Hilt_ImageRotateActivity casts its component to this
 * interface and calls injectImageRotateActivity to fill the activity's fields.
 */
package kr.solvavik.abouthere.base.ui.image;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImageRotateActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ImageRotateActivity_GeneratedInjector {
  void injectImageRotateActivity(ImageRotateActivity imageRotateActivity);
}
