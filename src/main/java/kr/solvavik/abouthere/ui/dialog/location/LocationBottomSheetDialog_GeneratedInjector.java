/*
 * Entry point in the fragment component that the Hilt base class casts to and calls to inject the
 * location dialog's fields.
 */
package kr.solvavik.abouthere.ui.dialog.location;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocationBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LocationBottomSheetDialog_GeneratedInjector {
  void injectLocationBottomSheetDialog(LocationBottomSheetDialog locationBottomSheetDialog);
}
