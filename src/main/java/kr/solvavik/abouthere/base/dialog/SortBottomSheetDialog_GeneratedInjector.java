/*
 * Entry point installed in FragmentComponent that the dialog's Hilt base casts its component to
 * and calls to fill its injected fields.
 */
package kr.solvavik.abouthere.base.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SortBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SortBottomSheetDialog_GeneratedInjector {
   /**
    * Called from inject, which the injected flag limits to one call per dialog instance.
    */
   void injectSortBottomSheetDialog(SortBottomSheetDialog sortBottomSheetDialog);
}
