/*
 * Hilt entry point installed in the view component; its injectCustomChip method fills the injected
 * members of a given CustomChip.
 */
package kr.solvavik.abouthere.common.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomChip.class
)
@InstallIn({ViewComponent.class})
@GeneratedEntryPoint
public interface CustomChip_GeneratedInjector {
  void injectCustomChip(CustomChip customChip);
}
