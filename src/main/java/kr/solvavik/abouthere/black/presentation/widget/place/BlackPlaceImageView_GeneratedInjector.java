/*
 * Entry point that a view-scoped Hilt component implements, so a BlackPlaceImageView can ask that
 * component to fill in its injected fields.
 */
package kr.solvavik.abouthere.black.presentation.widget.place;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = BlackPlaceImageView.class
)
public interface BlackPlaceImageView_GeneratedInjector {
  void injectBlackPlaceImageView(BlackPlaceImageView blackPlaceImageView);
}
