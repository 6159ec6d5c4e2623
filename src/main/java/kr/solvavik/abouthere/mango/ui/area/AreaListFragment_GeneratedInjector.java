/*
 * Entry point installed in FragmentComponent that injects an AreaListFragment.
 * Hilt_AreaListFragment reaches it by casting its generated component in inject(), which is
 * guarded to run once.
 */
package kr.solvavik.abouthere.mango.ui.area;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injection.
 */
@OriginatingElement(
    topLevelClass = AreaListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AreaListFragment_GeneratedInjector {
  void injectAreaListFragment(AreaListFragment areaListFragment);
}
