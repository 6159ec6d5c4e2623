/*
 * Declares the entry point that Hilt installs into FragmentComponent. The component implements it,
 * so Hilt_NearbyOptionBottomSheetDialog.inject can cast the component to this type and pass the
 * dialog in for field injection.
 */
package kr.solvavik.abouthere.ui.nearby;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NearbyOptionBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NearbyOptionBottomSheetDialog_GeneratedInjector {
  void injectNearbyOptionBottomSheetDialog(NearbyOptionBottomSheetDialog nearbyOptionBottomSheetDialog);
}
