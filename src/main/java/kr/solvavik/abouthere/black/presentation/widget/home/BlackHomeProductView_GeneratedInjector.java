/*
 * Hilt_BlackHomeProductView casts its ViewComponent to this entry point and calls
 * injectBlackHomeProductView to have the view's fields filled.
 */
package kr.solvavik.abouthere.black.presentation.widget.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BlackHomeProductView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface BlackHomeProductView_GeneratedInjector {
  void injectBlackHomeProductView(BlackHomeProductView blackHomeProductView);
}
