/*
 * Declares the fragment-component entry point that Hilt_LockScreenDialog.inject casts its
 * component to before injecting the LockScreenDialog's members.
 */
package kr.solvavik.abouthere.ui.setting.lock;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LockScreenDialog.class
)
public interface LockScreenDialog_GeneratedInjector {
  void injectLockScreenDialog(LockScreenDialog lockScreenDialog);
}
