/*
 * Entry point installed in the activity component. Hilt_ThemeActivity casts its component to this
 * interface and calls injectThemeActivity to fill the activity's injected members.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.theme;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThemeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ThemeActivity_GeneratedInjector {
  void injectThemeActivity(ThemeActivity themeActivity);
}
