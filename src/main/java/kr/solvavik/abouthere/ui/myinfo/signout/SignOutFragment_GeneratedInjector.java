/*
 * Declares an entry point installed in the fragment component, whose single method lets that
 * component inject a SignOutFragment's fields.
 */
package kr.solvavik.abouthere.ui.myinfo.signout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SignOutFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SignOutFragment_GeneratedInjector {
  void injectSignOutFragment(SignOutFragment signOutFragment);
}
