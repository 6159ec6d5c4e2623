/*
 * Hilt_BlackListToolbar casts its ViewComponent to this entry point and calls
 * injectBlackListToolbar to have the toolbar's fields filled.
 */
package kr.solvavik.abouthere.black.presentation.widget.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BlackListToolbar.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface BlackListToolbar_GeneratedInjector {
  void injectBlackListToolbar(BlackListToolbar blackListToolbar);
}
