/*
 * Entry point installed in FragmentComponent through which the Compose dialog's Hilt base injects
 * the dialog's fields.
 */
package kr.solvavik.abouthere.base.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SortComposeBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SortComposeBottomSheetDialog_GeneratedInjector {
   /**
    * Takes the dialog itself and fills its fields in place, so nothing is returned.
    */
   void injectSortComposeBottomSheetDialog(SortComposeBottomSheetDialog sortComposeBottomSheetDialog);
}
