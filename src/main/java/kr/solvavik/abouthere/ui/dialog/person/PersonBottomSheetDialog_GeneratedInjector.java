/*
 * Declares the entry point installed in FragmentComponent. The dialog base casts its component to
 * this type to inject a PersonBottomSheetDialog.
 */
package kr.solvavik.abouthere.ui.dialog.person;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PersonBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PersonBottomSheetDialog_GeneratedInjector {
  void injectPersonBottomSheetDialog(PersonBottomSheetDialog personBottomSheetDialog);
}
