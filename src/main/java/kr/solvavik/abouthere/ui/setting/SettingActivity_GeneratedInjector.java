/*
 * Declares the entry point, installed in the activity component, whose method
 * Hilt_SettingActivity.inject calls after casting the component to this interface.
 */
package kr.solvavik.abouthere.ui.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SettingActivity.class
)
public interface SettingActivity_GeneratedInjector {
  void injectSettingActivity(SettingActivity settingActivity);
}
