/*
 * Declares the injection method that Hilt's fragment component implements for
 * SpaceLikeListFragment. Being installed in FragmentComponent ties its injection to the component
 * created for each fragment.
 */
package kr.solvavik.abouthere.zzim.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpaceLikeListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SpaceLikeListFragment_GeneratedInjector {
  void injectSpaceLikeListFragment(SpaceLikeListFragment spaceLikeListFragment);
}
