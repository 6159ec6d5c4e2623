/*
 * Declares a Hilt entry point on the fragment component; the Hilt base for SignUpInputInfoFragment
 * casts the component to it to inject that fragment's fields.
 */
package kr.solvavik.abouthere.ui.login.signup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SignUpInputInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SignUpInputInfoFragment_GeneratedInjector {
  void injectSignUpInputInfoFragment(SignUpInputInfoFragment signUpInputInfoFragment);
}
