/*
 * Entry point in the fragment component. Hilt_CheckEmailFragment casts its component to this type
 * and calls this method once, on attach, to fill the fragment's injected fields.
 */
package kr.solvavik.abouthere.ui.login.email;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckEmailFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CheckEmailFragment_GeneratedInjector {
  void injectCheckEmailFragment(CheckEmailFragment checkEmailFragment);
}
