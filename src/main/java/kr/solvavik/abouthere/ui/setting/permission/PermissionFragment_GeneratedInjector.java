/*
 * Entry point installed in the fragment component. Hilt_PermissionFragment.inject casts its
 * component to this type and calls injectPermissionFragment to fill PermissionFragment's injected
 * members.
 */
package kr.solvavik.abouthere.ui.setting.permission;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PermissionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PermissionFragment_GeneratedInjector {
  void injectPermissionFragment(PermissionFragment permissionFragment);
}
