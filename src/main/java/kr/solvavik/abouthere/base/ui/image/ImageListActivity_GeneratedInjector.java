/*
 * Entry point installed in the activity component. The component implements this interface, and
 * Hilt_ImageListActivity casts its component to it and calls injectImageListActivity to fill that
 * activity's fields.
 */
package kr.solvavik.abouthere.base.ui.image;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImageListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ImageListActivity_GeneratedInjector {
  void injectImageListActivity(ImageListActivity imageListActivity);
}
