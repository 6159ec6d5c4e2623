/*
 * Injector for ChangeGenderFragment, installed in the fragment component;
 * Hilt_ChangeGenderFragment casts the component to this type and calls it once per instance.
 */
package kr.solvavik.abouthere.ui.myinfo.gender;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeGenderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeGenderFragment_GeneratedInjector {
  void injectChangeGenderFragment(ChangeGenderFragment changeGenderFragment);
}
