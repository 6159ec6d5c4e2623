/*
 * Declares the entry point that the fragment component implements so field injection can be
 * requested for ChangeEmailFragment.
 */
package kr.solvavik.abouthere.ui.myinfo.email;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeEmailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeEmailFragment_GeneratedInjector {
  /**
   * The fragment's base class invokes this once per instance while attaching.
   */
  void injectChangeEmailFragment(ChangeEmailFragment changeEmailFragment);
}
