/*
 * Entry point that Hilt's fragment component exposes so Hilt_IntroFragment can inject an
 * IntroFragment's fields.
 */
package kr.solvavik.abouthere.ui.splash.intro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = IntroFragment.class
)
public interface IntroFragment_GeneratedInjector {
  void injectIntroFragment(IntroFragment introFragment);
}
