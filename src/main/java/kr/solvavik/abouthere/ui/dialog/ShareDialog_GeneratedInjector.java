/*
 * Declares the entry point in Hilt's fragment component that injects the fields of a ShareDialog
 * passed to it.
 */
package kr.solvavik.abouthere.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShareDialog_GeneratedInjector {
  void injectShareDialog(ShareDialog shareDialog);
}
