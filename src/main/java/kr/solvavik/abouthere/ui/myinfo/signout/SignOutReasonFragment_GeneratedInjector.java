/*
 * Declares an entry point installed in the fragment component, whose single method lets that
 * component inject the fields of a SignOutReasonFragment.
 */
package kr.solvavik.abouthere.ui.myinfo.signout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SignOutReasonFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SignOutReasonFragment_GeneratedInjector {
  void injectSignOutReasonFragment(SignOutReasonFragment signOutReasonFragment);
}
