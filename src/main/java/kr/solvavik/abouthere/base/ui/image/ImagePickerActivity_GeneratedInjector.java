/*
 * Entry point installed in ActivityComponent; Hilt_ImagePickerActivity casts its component to this
 * interface and calls injectImagePickerActivity to populate the activity.
 */
package kr.solvavik.abouthere.base.ui.image;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImagePickerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ImagePickerActivity_GeneratedInjector {
  void injectImagePickerActivity(ImagePickerActivity imagePickerActivity);
}
