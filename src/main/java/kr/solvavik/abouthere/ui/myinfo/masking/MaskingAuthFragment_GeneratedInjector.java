/*
 * Hilt entry point installed in the fragment component. Hilt_MaskingAuthFragment casts its
 * component to this type and calls the method to fill MaskingAuthFragment's injected fields.
 */
package kr.solvavik.abouthere.ui.myinfo.masking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MaskingAuthFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface MaskingAuthFragment_GeneratedInjector {
  void injectMaskingAuthFragment(MaskingAuthFragment maskingAuthFragment);
}
