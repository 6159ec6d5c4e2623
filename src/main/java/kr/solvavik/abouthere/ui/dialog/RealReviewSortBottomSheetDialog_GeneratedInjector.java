/*
 * Declares the entry point in Hilt's fragment component through which a
 * RealReviewSortBottomSheetDialog instance gets its injectable fields.
 */
package kr.solvavik.abouthere.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RealReviewSortBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RealReviewSortBottomSheetDialog_GeneratedInjector {
  void injectRealReviewSortBottomSheetDialog(RealReviewSortBottomSheetDialog realReviewSortBottomSheetDialog);
}
