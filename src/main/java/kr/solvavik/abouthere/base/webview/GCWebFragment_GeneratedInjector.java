/*
 * A Hilt entry point installed in FragmentComponent whose single method injects the fields of a
 * GCWebFragment instance.
 */
package kr.solvavik.abouthere.base.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GCWebFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GCWebFragment_GeneratedInjector {
  void injectGCWebFragment(GCWebFragment gCWebFragment);
}
