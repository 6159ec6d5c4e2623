/*
 * Entry point in the fragment component; Hilt_MyInfoFragment casts its component to this type so
 * injectMyInfoFragment fills the fragment's fields.
 */
package kr.solvavik.abouthere.ui.myinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyInfoFragment_GeneratedInjector {
  void injectMyInfoFragment(MyInfoFragment myInfoFragment);
}
