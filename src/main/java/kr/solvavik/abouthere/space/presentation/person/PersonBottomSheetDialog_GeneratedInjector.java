/*
 * Declares the entry point the fragment component implements to inject a PersonBottomSheetDialog;
 * Hilt_PersonBottomSheetDialog.inject() casts the component to this interface and calls its only
 * method.
 */
package kr.solvavik.abouthere.space.presentation.person;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PersonBottomSheetDialog.class
)
public interface PersonBottomSheetDialog_GeneratedInjector {
  void injectPersonBottomSheetDialog(PersonBottomSheetDialog personBottomSheetDialog);
}
