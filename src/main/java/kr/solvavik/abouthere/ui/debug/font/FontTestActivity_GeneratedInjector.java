/*
 * Declares the entry point that the activity component implements, so Hilt_FontTestActivity can
 * cast its component to this type and inject fields into a FontTestActivity.
 */
package kr.solvavik.abouthere.ui.debug.font;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = FontTestActivity.class
)
public interface FontTestActivity_GeneratedInjector {
  void injectFontTestActivity(FontTestActivity fontTestActivity);
}
