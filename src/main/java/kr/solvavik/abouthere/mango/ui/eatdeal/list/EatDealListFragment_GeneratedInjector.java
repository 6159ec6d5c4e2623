/*
 * Entry point for the deal list fragment; its component implements this interface so the base
 * fragment can cast to it and inject the fragment's fields once.
 */
package kr.solvavik.abouthere.mango.ui.eatdeal.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EatDealListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EatDealListFragment_GeneratedInjector {
  void injectEatDealListFragment(EatDealListFragment eatDealListFragment);
}
