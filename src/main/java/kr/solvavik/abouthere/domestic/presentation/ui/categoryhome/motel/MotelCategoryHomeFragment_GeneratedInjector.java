/*
 * Entry point on the fragment component; the fragment's inject() casts the component to it and
 * passes itself in.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MotelCategoryHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MotelCategoryHomeFragment_GeneratedInjector {
  /**
   * Sets every injected field of the given fragment.
   */
  void injectMotelCategoryHomeFragment(MotelCategoryHomeFragment motelCategoryHomeFragment);
}
