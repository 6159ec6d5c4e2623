/*
 * Entry point the fragment component implements; the base fragment casts its component to this
 * type and calls the method once to fill the fragment's fields.
 */
package kr.solvavik.abouthere.mango.ui.eatdeal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EatDealFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EatDealFragment_GeneratedInjector {
  void injectEatDealFragment(EatDealFragment eatDealFragment);
}
