/*
 * Hilt entry point installed in the fragment component; casting that component to this interface
 * and calling its single method fills a CompleteSignUpFragment's injected fields.
 */
package kr.solvavik.abouthere.ui.login.signup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for components.
 *
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = CompleteSignUpFragment.class
)
@GeneratedEntryPoint
public interface CompleteSignUpFragment_GeneratedInjector {
    void injectCompleteSignUpFragment(CompleteSignUpFragment completeSignUpFragment);
}
