/*
 * Entry point in the Fragment component. Hilt_MyLikeListFragment casts the component to this
 * interface and calls injectMyLikeListFragment to fill the Fragment's fields.
 */
package kr.solvavik.abouthere.ui.like;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyLikeListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyLikeListFragment_GeneratedInjector {
  void injectMyLikeListFragment(MyLikeListFragment myLikeListFragment);
}
