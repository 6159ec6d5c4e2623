/*
 * Entry-point interface installed in the activity component. Hilt_ImagePagerActivity.inject()
 * casts its component to this type and calls its single method to fill ImagePagerActivity's
 * injected members.
 */
package kr.solvavik.abouthere.base.ui.image.pager;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImagePagerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ImagePagerActivity_GeneratedInjector {
  void injectImagePagerActivity(ImagePagerActivity imagePagerActivity);
}
