/*
 * Entry point installed in the Activity component. Hilt_LikeActivity casts the component to this
 * interface and calls injectLikeActivity to fill a LikeActivity's fields.
 */
package kr.solvavik.abouthere.ui.like;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LikeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LikeActivity_GeneratedInjector {
  void injectLikeActivity(LikeActivity likeActivity);
}
