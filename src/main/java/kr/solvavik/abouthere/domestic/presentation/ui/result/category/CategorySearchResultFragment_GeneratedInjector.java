/*
 * Entry point installed in the fragment component. It declares injectCategorySearchResultFragment,
 * through which a CategorySearchResultFragment has its injected members filled, as
 * injectThemeActivity does for ThemeActivity.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CategorySearchResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CategorySearchResultFragment_GeneratedInjector {
  void injectCategorySearchResultFragment(
      CategorySearchResultFragment categorySearchResultFragment);
}
