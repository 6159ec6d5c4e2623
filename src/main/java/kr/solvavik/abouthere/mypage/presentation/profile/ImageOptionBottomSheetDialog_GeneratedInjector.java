/*
 * Entry point installed in the fragment component whose one method fills the injected members of
 * an ImageOptionBottomSheetDialog; Hilt_ImageOptionBottomSheetDialog.inject casts its component to
 * this type and calls it once.
 */
package kr.solvavik.abouthere.mypage.presentation.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ImageOptionBottomSheetDialog.class
)
public interface ImageOptionBottomSheetDialog_GeneratedInjector {
  void injectImageOptionBottomSheetDialog(ImageOptionBottomSheetDialog imageOptionBottomSheetDialog);
}
