/*
 * Hilt entry point on the fragment component. Hilt_SpaceAdditionalPriceDialog casts its component
 * to this type and calls injectSpaceAdditionalPriceDialog to fill the dialog's fields.
 */
package kr.solvavik.abouthere.space.presentation.detail.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpaceAdditionalPriceDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SpaceAdditionalPriceDialog_GeneratedInjector {
  void injectSpaceAdditionalPriceDialog(SpaceAdditionalPriceDialog spaceAdditionalPriceDialog);
}
