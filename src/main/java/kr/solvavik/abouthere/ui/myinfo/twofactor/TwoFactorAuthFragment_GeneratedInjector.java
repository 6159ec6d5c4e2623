/*
 * Entry point in the fragment component; Hilt_TwoFactorAuthFragment.injectOnce casts its component
 * to this type and calls injectTwoFactorAuthFragment to fill the fragment's injected members.
 */
package kr.solvavik.abouthere.ui.myinfo.twofactor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TwoFactorAuthFragment.class
)
@GeneratedEntryPoint  
@InstallIn(FragmentComponent.class)
public  interface TwoFactorAuthFragment_GeneratedInjector {
  void injectTwoFactorAuthFragment(TwoFactorAuthFragment twoFactorAuthFragment);
}
