/*
 * Declares the entry point, installed in FragmentComponent, that Hilt_PinAuthFragment.inject casts
 * its component to in order to inject a PinAuthFragment.
 */
package kr.solvavik.abouthere.ui.login.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PinAuthFragment.class
)
@GeneratedEntryPoint
public interface PinAuthFragment_GeneratedInjector {
  void injectPinAuthFragment(PinAuthFragment pinAuthFragment);
}
