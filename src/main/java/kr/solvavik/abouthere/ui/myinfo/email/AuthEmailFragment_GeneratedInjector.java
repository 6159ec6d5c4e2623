/*
 * Declares the entry point that the fragment component implements so field injection can be
 * requested for AuthEmailFragment.
 */
package kr.solvavik.abouthere.ui.myinfo.email;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AuthEmailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AuthEmailFragment_GeneratedInjector {
  /**
   * Called by the fragment's base class once per instance, at attach time.
   */
  void injectAuthEmailFragment(AuthEmailFragment authEmailFragment);
}
