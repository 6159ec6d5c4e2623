/*
 * Declares the activity-component entry point that Hilt_ImageFolderPickerActivity casts its
 * component to, so one call injects all of an ImageFolderPickerActivity's fields.
 */
package kr.solvavik.abouthere.ui.image;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImageFolderPickerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ImageFolderPickerActivity_GeneratedInjector {
  void injectImageFolderPickerActivity(
      ImageFolderPickerActivity imageFolderPickerActivity);
}
