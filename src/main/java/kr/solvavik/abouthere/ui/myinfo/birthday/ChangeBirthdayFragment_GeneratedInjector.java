/*
 * Declares the entry point that the fragment component implements so the fragment's base class can
 * request field injection for ChangeBirthdayFragment.
 */
package kr.solvavik.abouthere.ui.myinfo.birthday;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeBirthdayFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeBirthdayFragment_GeneratedInjector {
  /**
   * Hilt_ChangeBirthdayFragment.inject() casts the component to this interface and calls it once
   * per fragment instance.
   */
  void injectChangeBirthdayFragment(ChangeBirthdayFragment changeBirthdayFragment);
}
