/*
 * Declares a Hilt entry point, installed in the fragment component, through which that component
 * injects the fields of a CategoryBuildingListFragment instance.
 */
package kr.solvavik.abouthere.ui.category;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CategoryBuildingListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CategoryBuildingListFragment_GeneratedInjector {
  void injectCategoryBuildingListFragment(CategoryBuildingListFragment categoryBuildingListFragment);
}
