/*
 * Entry point installed in ActivityComponent whose one method injects an ImageListActivity.
 * Hilt_ImageListActivity.inject casts the activity component to this interface to call it.
 */
package kr.solvavik.abouthere.base.ui.image.list;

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
