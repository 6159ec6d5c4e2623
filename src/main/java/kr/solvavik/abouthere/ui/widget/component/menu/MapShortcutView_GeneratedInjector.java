/*
 * Declares the method the view's component uses to fill MapShortcutView's injected fields;
 * Hilt_MapShortcutView casts its component to this interface.
 */
package kr.solvavik.abouthere.ui.widget.component.menu;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MapShortcutView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface MapShortcutView_GeneratedInjector {
  void injectMapShortcutView(MapShortcutView mapShortcutView);
}
