/*
 * Declares a Hilt entry point on the fragment component through which an InputPhoneFragment
 * instance has its fields injected; the component implements the method.
 */
package kr.solvavik.abouthere.ui.login.signup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InputPhoneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InputPhoneFragment_GeneratedInjector {
  void injectInputPhoneFragment(InputPhoneFragment inputPhoneFragment);
}
