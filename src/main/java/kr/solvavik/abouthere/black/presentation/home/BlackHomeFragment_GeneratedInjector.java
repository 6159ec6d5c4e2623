/*
 * Declares the Hilt entry point that injects a BlackHomeFragment; because it is installed in
 * FragmentComponent, Hilt_BlackHomeFragment can cast the fragment's component to this type.
 */
package kr.solvavik.abouthere.black.presentation.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = BlackHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BlackHomeFragment_GeneratedInjector {
  void injectBlackHomeFragment(BlackHomeFragment blackHomeFragment);
}
