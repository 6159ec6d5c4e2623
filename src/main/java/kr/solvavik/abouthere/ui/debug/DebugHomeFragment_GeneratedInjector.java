/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects fields into a DebugHomeFragment instance.
 */
package kr.solvavik.abouthere.ui.debug;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
  topLevelClass = DebugHomeFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface DebugHomeFragment_GeneratedInjector {
  void injectDebugHomeFragment(DebugHomeFragment debugHomeFragment);
}
