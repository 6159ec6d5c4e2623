/*
 * Declares the entry point through which Hilt's fragment component injects a
 * RoomTotalPriceComposeBottomSheetDialog. The dialog's Hilt base class casts its component to this
 * interface and calls the method from inject().
 */
package kr.solvavik.abouthere.foreign.presentation.widget.bottomsheet.room.total;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoomTotalPriceComposeBottomSheetDialog.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface RoomTotalPriceComposeBottomSheetDialog_GeneratedInjector {
  void injectRoomTotalPriceComposeBottomSheetDialog(
      RoomTotalPriceComposeBottomSheetDialog roomTotalPriceComposeBottomSheetDialog);
}
