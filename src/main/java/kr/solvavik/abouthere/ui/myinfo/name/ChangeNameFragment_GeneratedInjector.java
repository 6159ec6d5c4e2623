/*
 * Hilt entry point in the fragment component. Hilt_ChangeNameFragment casts its component to this
 * type and calls the method to inject ChangeNameFragment's fields.
 */
package kr.solvavik.abouthere.ui.myinfo.name;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeNameFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface ChangeNameFragment_GeneratedInjector {
  void injectChangeNameFragment(ChangeNameFragment changeNameFragment);
}
