/*
 * Declares the entry point that the generated view component implements, so
 * Hilt_SpaceDetailCellView can cast its component and inject a SpaceDetailCellView.
 */
package kr.solvavik.abouthere.space.presentation.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpaceDetailCellView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface SpaceDetailCellView_GeneratedInjector {
  void injectSpaceDetailCellView(SpaceDetailCellView view);
}
